// Stand-in for WindVane's WVApiPlugin (outside SDK, not fetched): base class of the JS bridges that
// WVPluginManager registers by name and WVJsBridge dispatches to.
package android.taobao.windvane.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.taobao.windvane.webview.IWVWebView;

public abstract class WVApiPlugin {

    protected Context mContext;
    protected IWVWebView mWebView;
    protected Object paramObj;

    public void initialize(Context context, IWVWebView webView, Object paramObj, String objName) {
        this.mContext = context;
        this.mWebView = webView;
        this.paramObj = paramObj;
    }

    public void initialize(Context context, IWVWebView webView) {
        initialize(context, webView, null, null);
    }

    /**
     * Returns false when the action is not handled; the bridge then answers with an error.
     */
    protected abstract boolean execute(String action, String params, WVCallBackContext callback);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
