/*
 * Hosts a WindVane web view in a fragment, wiring page-lifecycle callbacks to the base fragment's
 * loading, progress, error and performance hooks, and bridging web file inputs to the system image
 * picker. onCreateWebView builds and configures the view, attaches the two client objects held in
 * fields, and stores it in mWebView. When a page asks for a file, the chrome client stores the
 * page's callback in uploadMessage or uploadMessageAboveL and starts a chooser activity.
 * onActivityResult later sends the picked URIs back through whichever callback is stored and
 * clears it, so exactly one pending request is held at a time.
 */
package com.norrerel.watlas.commonui.webview.single;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.taobao.windvane.urlintercept.WVURLInterceptService;
import android.taobao.windvane.urlintercept.WVURLIntercepterInterface;
import android.taobao.windvane.webview.WVWebChromeClient;
import android.taobao.windvane.webview.WVWebView;
import android.taobao.windvane.webview.WVWebViewClient;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.webview.BaseWindvaneFragment;
import com.norrerel.watlas.h5.H5Helper;
import com.norrerel.watlas.widget.widget.IGoTopAndRefresh;

public class WindvaneFragment extends BaseWindvaneFragment implements IGoTopAndRefresh {
    private static final String TAG = "SystemUC";
    /**
     * Pending single-URI callback from the openFileChooser overloads, delivered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-URI callback from onShowFileChooser, delivered and cleared in
     * onActivityResultAboveL.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code that ties the chooser started in openImageChooserActivity to its result in
     * onActivityResult.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 15;
    private WebViewClient mWebClient = new WVWebViewClient(getActivity()) {

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            // 优先通知占位容器触发render start事件上报
            performanceNotifyRenderStart();
            // The render-start notice is sent before the superclass handles the start, so it is
            // reported ahead of anything the superclass triggers.
            super.onPageStarted(view, url, favicon);
            showLoading();
            // 显示进度条
            showProgressIfEnable();
            LogUtils.debug(TAG, "updateProgress onPageStarted:" + url);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            performanceNotifyRenderFinished();
            // Each terminal callback (finish, error, SSL error) passes false to reloadTimeOut and
            // dismisses loading, so no load ends with the spinner still shown.
            reloadTimeOut(false);
            dismissLoading();
            LogUtils.debug(TAG, "updateProgress onPageFinished:" + url);
            notifyProgressEnd();
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description,
                                    final String failingUrl) {
            // The error path also ends the render measurement, so a failed load is still reported
            // as finished.
            reloadTimeOut(false);
            performanceNotifyRenderFinished();
            dismissLoading();
            showErrorEmptyView();
            super.onReceivedError(view, errorCode, description, failingUrl);
            String html = "";
            view.loadUrl("javascript:document.body.innerHTML=\"" + html + "\"");
            LogUtils.debug(TAG, "updateProgress onReceivedError:" + description);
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
                // The global interceptor is consulted first; if it is absent, switched off or
                // throws, control falls through to isInterceptUrl.
                WVURLIntercepterInterface intercept = WVURLInterceptService.getWVURLIntercepter();
                if (null != intercept && intercept.isOpenURLIntercept()) {
                    // Rules are refreshed only when the interceptor reports they need it, before
                    // matching this URL.
                    if (intercept.isNeedupdateURLRule(false)) {
                        intercept.updateURLRule();
                    }
                    // A true result means the interceptor handled navigation itself, so the web
                    // view must not load the URL.
                    if (intercept.shouldOverrideUrlLoading(getActivity(), mWebView, url)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                // Failures are logged rather than rethrown, so a broken interceptor never stops
                // navigation.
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
            // Only in debug builds with a handler present is the load continued past the
            // certificate error; otherwise the superclass decides.
            if (Watlas.getConfig().isDebug() && handler != null) {
                handler.proceed();
            } else {
                super.onReceivedSslError(view, handler, error);
            }
            LogUtils.debug(TAG, "updateProgress onReceivedSslError");
        }
    };

    @Override
    protected View onCreateWebView() {
        WVWebView webView = new WVWebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(false);
        // 设置android5.0 下，http和https不兼容的问题。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // These names are removed from the view's JavaScript interfaces right after creation,
        // before any page is loaded.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.getSettings().setAllowFileAccess(true);

        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebClient);
        // Views on the hardware-acceleration list are switched to software layers; the same flag
        // is also passed into the user agent built below.
        if (isInBackListForHardwareAcceleration()) {

            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        String ua = webView.getSettings().getUserAgentString();
        LogUtils.debug(TAG, "initWebview ua:" + ua);
        // The default user agent is read first and handed to H5Helper, so the new string is built
        // from it.
        webView.getSettings().setUserAgentString(
                H5Helper.getInstance().buildUserAgent(isInBackListForHardwareAcceleration(), ua));

        if (Watlas.getConfig().isDebug()) {
            enableDebug();
        }

        // Stored before returning so the URL-override callback, which uses mWebView, refers to
        // this instance.
        mWebView = webView;

        return webView;
    }

    /**
     * The chrome client forwards progress to the fragment and turns every file-input request into
     * the single image chooser.
     */
    private WebChromeClient mWebChromeClient = new WVWebChromeClient(getActivity()) {
        @Override
        public void onReceivedTitle(final WebView view, final String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            super.onProgressChanged(view, newProgress);

            updateProgress(newProgress);
        }

        // Each openFileChooser overload only replaces uploadMessage; it does not clear a pending
        // uploadMessageAboveL.
        public void openFileChooser(final ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(final ValueCallback valueCallback, final String acceptType) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public void openFileChooser(final ValueCallback<Uri> valueCallback,
                                    final String acceptType, final String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(final WebView webView,
                                         final ValueCallback<Uri[]> filePathCallback,
                                         final FileChooserParams fileChooserParams) {
            // Returning true tells the web view the callback was taken and will be answered later
            // in onActivityResult.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }
    };

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A result with no stored callback, such as one that arrives after the callback was
            // already delivered, is ignored.
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }

            // Both a cancelled result and missing data give null, which still goes to
            // uploadMessage so the page's request completes.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            // The multi-URI callback takes priority when both are set; uploadMessage then stays
            // stored.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(final int requestCode, final int resultCode,
                                        final Intent data) {
        // Guard repeats the caller's checks so this method returns nothing when called on its own
        // with another code or no callback.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }

        Uri[] results = null;

        // Anything but RESULT_OK leaves results null, which the page takes as no file chosen.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    // One array slot per clip item; for example, picking three images gives a
                    // three-element array.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A non-null data string replaces any clip array with a single parsed URI, so when
                // both are present only that one URI is sent.
                if (dataString != null) {
                    results = new Uri[] {Uri.parse(dataString)};
                }
            }
        }

        // The callback is used once and cleared, making room for the next chooser request.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Every file request, whatever accept type the page gave, opens a chooser restricted to
     * openable image content.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"),
                FILE_CHOOSER_RESULT_CODE);
    }
}
