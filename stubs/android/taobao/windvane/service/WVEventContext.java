// Stand-in for WindVane's event context (outside SDK, not fetched).
package android.taobao.windvane.service;

import android.taobao.windvane.webview.IWVWebView;

public class WVEventContext {
    public IWVWebView webView;
    public String url;
}
