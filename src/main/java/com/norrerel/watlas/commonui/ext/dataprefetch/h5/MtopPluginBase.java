package com.norrerel.watlas.commonui.ext.dataprefetch.h5;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

/**
 * WindVane plugin for mtop calls from H5 ("send" or "request"): the call goes to XMtopBridge and
 * the result comes back to the page's callback, success or error by the result.
 */
public class MtopPluginBase extends WVApiPlugin {

    private XMtopBridge bridge;

    /**
     * Only "send" and "request" are handled; any other action returns false and is not answered
     * here.
     */
    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        if ("send".equals(action) || "request".equals(action)) {
            call(callback, params);
            return true;
        }
        return false;
    }

    public void call(WVCallBackContext context, String params) {
        // One bridge per plugin, made on the first call and reused for every later call.
        if (bridge == null) {
            bridge = new XMtopBridge(this);
        }
        bridge.sendRequest(context, params);
    }

    public void onResult(MtopResult result) {
        WVCallBackContext context = result.getCallbackContext();
        // A result built without a callback context has nowhere to go and is dropped.
        if (context == null) {
            return;
        }
        if (result.isSuccess()) {
            context.success(result.toString());
        } else {
            context.error(result.toString());
        }
    }

    public String getPageUrl() {
        IWVWebView webView = mWebView;
        return webView == null ? null : webView.getUrl();
    }

    public String getUserAgent() {
        // Null when the hosted view is not an Android WebView.
        return mWebView instanceof WebView ? ((WebView) mWebView).getSettings().getUserAgentString() : null;
    }
}
