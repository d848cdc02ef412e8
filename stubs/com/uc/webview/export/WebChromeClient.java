/*
 * Stand-in for the UC web core's WebChromeClient: progress, title and JS prompt callbacks of a UC WebView.
 */
package com.uc.webview.export;

import android.webkit.JsPromptResult;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }
}
