// Stand-in for WindVane's UC web view client (outside SDK, not fetched): shows the error view of
// a WVUCWebView when a page fails to load.
package android.taobao.windvane.extra.uc;

import android.content.Context;

import com.uc.webview.export.WebView;
import com.uc.webview.export.WebViewClient;

public class WVUCWebViewClient extends WebViewClient {
    protected Context mContext;

    public WVUCWebViewClient(Context context) {
        this.mContext = context;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (view instanceof WVUCWebView) {
            ((WVUCWebView) view).getWvUIModel().showErrorView();
        }
    }
}
