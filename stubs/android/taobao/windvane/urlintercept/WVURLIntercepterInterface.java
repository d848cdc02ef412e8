// Stand-in for WindVane's URL interceptor interface (outside SDK, not fetched).
package android.taobao.windvane.urlintercept;

import android.content.Context;
import android.taobao.windvane.webview.IWVWebView;

public interface WVURLIntercepterInterface {
    boolean isOpenURLIntercept();

    boolean isNeedupdateURLRule(boolean force);

    void updateURLRule();

    boolean shouldOverrideUrlLoading(Context context, IWVWebView webView, String url);
}
