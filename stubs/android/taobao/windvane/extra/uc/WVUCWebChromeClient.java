// Stand-in for WindVane's UC chrome client (outside SDK, not fetched): takes the page's bridge
// calls (JS prompt "hybrid://...") to WVJsBridge.
package android.taobao.windvane.extra.uc;

import android.content.Context;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.JsPromptResult;

import com.uc.webview.export.WebChromeClient;
import com.uc.webview.export.WebView;

public class WVUCWebChromeClient extends WebChromeClient {
    protected Context mContext;

    public WVUCWebChromeClient(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (view instanceof IWVWebView && WVJsBridge.getInstance().callMethod((IWVWebView) view, message)) {
            result.confirm("");
            return true;
        }
        return false;
    }
}
