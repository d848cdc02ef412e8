// Stand-in for WindVane's standard event center (outside SDK, not fetched): fires a document event
// in one page, or in every live web view that has been shown an event or created here.
package android.taobao.windvane.standardmodal;

import android.taobao.windvane.webview.IWVWebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class WVStandardEventCenter {

    private static final Map<IWVWebView, Boolean> views = Collections.synchronizedMap(new WeakHashMap<IWVWebView, Boolean>());

    public static void register(IWVWebView webView) {
        views.put(webView, Boolean.TRUE);
    }

    public static void postNotificationToJS(IWVWebView webView, String event, String param) {
        if (webView == null) {
            return;
        }
        register(webView);
        webView.evaluateJavascript("javascript:(function(){var e=document.createEvent('HTMLEvents');e.initEvent("
                + JSONObject.quote(event) + ",false,true);e.param=" + (param == null ? "{}" : param)
                + ";document.dispatchEvent(e);})();");
    }

    public static void postNotificationToJS(String event, String param) {
        for (IWVWebView view : new ArrayList<>(views.keySet())) {
            postNotificationToJS(view, event, param);
        }
    }
}
