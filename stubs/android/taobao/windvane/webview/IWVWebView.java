// Stand-in for WindVane's IWVWebView (outside SDK, not fetched): what bridges and pages see of a web view.
package android.taobao.windvane.webview;

import android.content.Context;

public interface IWVWebView {
    void loadUrl(String url);

    String getUrl();

    Context getContext();

    void evaluateJavascript(String script);

    void addJsObject(String name, Object object);

    Object getJsObject(String name);
}
