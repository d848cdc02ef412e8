// Stand-in for WindVane's WVWebViewClient (outside SDK, not fetched): shows the error view of a
// WVWebView when a page fails to load.
package android.taobao.windvane.webview;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WVWebViewClient extends WebViewClient {
    protected Context mContext;

    public WVWebViewClient(Context context) {
        this.mContext = context;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (view instanceof WVWebView) {
            ((WVWebView) view).getWvUIModel().showErrorView();
        }
    }
}
