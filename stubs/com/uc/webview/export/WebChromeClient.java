// Stand-in for the UC core's WebChromeClient (outside SDK, not fetched).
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
