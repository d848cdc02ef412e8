// Stand-in for WindVane's URL intercept handler interface (outside SDK, not fetched).
package android.taobao.windvane.urlintercept;

import android.content.Context;
import android.taobao.windvane.webview.IWVWebView;

public interface WVURLIntercepterHandler {
    boolean doURLIntercept(Context context, IWVWebView webView, String url, WVURLInterceptData.URLInfo urlInfo);
}
