/*
 * Runs a web page in a WindVane UC webview and wires its page events into the BaseWindvaneFragment
 * loading, error, progress and performance hooks. onCreateWebView builds and configures the
 * webview, installs the shared mWebClient, chooses software rendering for a blacklisted system
 * core, rewrites the user agent and stores the view in mWebView. onActivityCreated then attaches a
 * chrome client that forwards load progress, so it depends on onCreateWebView having already run.
 * Navigation requests go first to WindVane's URL interceptor and then to the base class's
 * isInterceptUrl.
 */
package com.norrerel.watlas.commonui.webview.single;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.taobao.windvane.extra.uc.WVUCWebChromeClient;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.taobao.windvane.extra.uc.WVUCWebViewClient;
import android.taobao.windvane.urlintercept.WVURLInterceptService;
import android.taobao.windvane.urlintercept.WVURLIntercepterInterface;
import android.view.View;

import androidx.annotation.Nullable;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.webview.BaseWindvaneFragment;
import com.norrerel.watlas.h5.H5Helper;
import com.uc.webview.export.SslErrorHandler;
import com.uc.webview.export.WebResourceResponse;
import com.uc.webview.export.WebView;

public class WindvaneUCFragment extends BaseWindvaneFragment {

    private static final String TAG = "WvUC";
    /**
     * One client instance handles every page of this fragment. The finish, error and SSL-error
     * callbacks each call reloadTimeOut(false) and dismissLoading, which ends the loading state
     * that onPageStarted opens with showLoading.
     */
    private WVUCWebViewClient mWebClient = new WVUCWebViewClient(getContext()) {
        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            // 优先通知占位容器触发render start事件上报
            performanceNotifyRenderStart();
            super.onPageStarted(view, url, favicon);
            showLoading();
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            // Render finish is reported before the loading UI is torn down, and notifyProgressEnd
            // runs last.
            performanceNotifyRenderFinished();
            reloadTimeOut(false);
            dismissLoading();
            LogUtils.debug(TAG, "H5Progress onPageFinished:" + url);
            notifyProgressEnd();
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description,
                                    final String failingUrl) {

            // The error view is shown before super runs. Render finish is still reported on
            // failure, pairing it with the render start sent in onPageStarted.
            performanceNotifyRenderFinished();
            showErrorEmptyView();
            reloadTimeOut(false);
            super.onReceivedError(view, errorCode, description, failingUrl);
            dismissLoading();
            String html = "";
            // Writes html into document.body through a javascript: URL, overwriting whatever
            // content the engine showed for the failed load.
            view.loadUrl("javascript:document.body.innerHTML=\"" + html + "\"");
            LogUtils.debug(TAG, "H5Progress onReceivedError:" + description);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
            LogUtils.debug("Rowan", "shouldInterceptRequest" + view + "url:" + url);
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            LogUtils.debug("Rowan", "shouldOverrideUrlLoading" + view + "url:" + url);
            try {
                // When the interceptor exists and interception is on, its rules are refreshed if
                // isNeedupdateURLRule(false) asks for it. The interceptor then gets the URL along
                // with this fragment's activity and mWebView, and a true result from it cancels
                // the load.
                WVURLIntercepterInterface intercept = WVURLInterceptService.getWVURLIntercepter();
                if (null != intercept && intercept.isOpenURLIntercept()) {
                    if (intercept.isNeedupdateURLRule(false)) {
                        intercept.updateURLRule();
                    }
                    if (intercept.shouldOverrideUrlLoading(getActivity(), mWebView, url)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                // Any interceptor exception is logged and falls through to isInterceptUrl, so a
                // failing interceptor does not block navigation by itself.
                LogUtils.error("webview",
                        "shouldOverrideUrlLoading: doFilter error, " + e.getMessage());
            }
            return isInterceptUrl(url);
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                       final SslError error) {
            reloadTimeOut(false);
            dismissLoading();
            performanceNotifyRenderFinished();
            if (Watlas.getConfig().isDebug() && handler != null) {
                handler.proceed();
            } else {
                super.onReceivedSslError(view, handler, error);
            }
            LogUtils.debug(TAG, "H5Progress onReceivedSslError");
        }
    };

    @Override
    protected View onCreateWebView() {
        WVUCWebView webView = new WVUCWebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(false);

        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setAllowFileAccess(true);

        webView.setWebViewClient(mWebClient);
        // Software layer rendering is used only when the core is not UC and
        // isInBackListForHardwareAcceleration holds; each branch also reports a core name through
        // utService.
        if (!isUcCore(webView) && isInBackListForHardwareAcceleration()) {

            LogUtils.info("Ellis", "当前内核：系统内核");
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            utService.buttonClick("h5_core", "webkit");
        }else{
            LogUtils.info("Ellis", "当前内核：UC内核");
            utService.buttonClick("h5_core", "uc");
        }

        String ua = webView.getSettings().getUserAgentString();
        LogUtils.debug(TAG, "initWebview ua:" + ua);
        // H5Helper rebuilds the user agent from the engine's default string and the same blacklist
        // flag.
        webView.getSettings().setUserAgentString(
                H5Helper.getInstance().buildUserAgent(isInBackListForHardwareAcceleration(), ua));

        if (Watlas.getConfig().isDebug()) {
            enableDebug();
        }

        // mWebView must be set here because shouldOverrideUrlLoading passes it to the interceptor
        // and onActivityCreated casts it to WVUCWebView.
        mWebView = webView;

        return webView;
    }

    /**
     * Installs the chrome client before calling super, and every progress value it receives is
     * passed on to updateProgress.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        ((WVUCWebView) mWebView).setWebChromeClient(new WVUCWebChromeClient(getActivity()) {
            @Override
            public void onProgressChanged(final WebView webview, final int i) {
                super.onProgressChanged(webview, i);

                updateProgress(i);
            }
        });

        super.onActivityCreated(savedInstanceState);
    }

    /**
     * webview分为系统webview和uc内核，内核类型为1或3时视为uc内核
     */
    private boolean isUcCore(final WVUCWebView webView) {
        return webView.getCurrentViewCoreType() == 1
                || webView.getCurrentViewCoreType() == 3;
    }
}
