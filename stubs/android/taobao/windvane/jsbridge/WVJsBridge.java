// Stand-in for WindVane's WVJsBridge (outside SDK, not fetched): dispatches a page's bridge call
// "hybrid://<Plugin>:<token>/<method>?<params>" to the plugin registered under that name, one
// plugin instance per web view, and answers unknown plugins or actions with HY_NO_HANDLER.
package android.taobao.windvane.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.taobao.windvane.webview.IWVWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class WVJsBridge {

    public static final String SCHEME = "hybrid://";

    private static final WVJsBridge INSTANCE = new WVJsBridge();

    private final Map<IWVWebView, Map<String, WVApiPlugin>> instances = new WeakHashMap<>();

    public static WVJsBridge getInstance() {
        return INSTANCE;
    }

    /**
     * Returns false when url is not a bridge call.
     */
    public boolean callMethod(IWVWebView webView, String url) {
        if (url == null || !url.startsWith(SCHEME)) {
            return false;
        }
        String rest = url.substring(SCHEME.length());
        int q = rest.indexOf('?');
        String params = q < 0 ? "{}" : Uri.decode(rest.substring(q + 1));
        String path = q < 0 ? rest : rest.substring(0, q);
        int slash = path.indexOf('/');
        String head = slash < 0 ? path : path.substring(0, slash);
        String method = slash < 0 ? "" : path.substring(slash + 1);
        int colon = head.indexOf(':');
        String objName = colon < 0 ? head : head.substring(0, colon);
        String token = colon < 0 ? "" : head.substring(colon + 1);
        exCallMethod(webView, objName, method, params, new WVCallBackContext(webView, token, objName, method));
        return true;
    }

    public void exCallMethod(IWVWebView webView, String objName, String method, String params,
                             WVCallBackContext callback) {
        WVApiPlugin plugin = getPlugin(webView, objName);
        if (plugin == null) {
            callback.error(new WVResult(WVResult.NO_METHOD));
            return;
        }
        if (!plugin.execute(method, params, callback)) {
            callback.error(new WVResult(WVResult.NO_METHOD));
        }
    }

    private synchronized WVApiPlugin getPlugin(IWVWebView webView, String objName) {
        Map<String, WVApiPlugin> map = instances.get(webView);
        if (map == null) {
            map = new HashMap<>();
            instances.put(webView, map);
        }
        WVApiPlugin plugin = map.get(objName);
        if (plugin == null) {
            Context context = webView == null ? null : webView.getContext();
            plugin = WVPluginManager.createPlugin(objName, context, webView);
            if (plugin != null) {
                map.put(objName, plugin);
            }
        }
        return plugin;
    }

    public synchronized Map<String, WVApiPlugin> getPlugins(IWVWebView webView) {
        Map<String, WVApiPlugin> map = instances.get(webView);
        return map == null ? new HashMap<String, WVApiPlugin>() : new HashMap<>(map);
    }

    public synchronized void destroy(IWVWebView webView) {
        Map<String, WVApiPlugin> map = instances.remove(webView);
        if (map != null) {
            for (WVApiPlugin plugin : map.values()) {
                plugin.onDestroy();
            }
        }
    }
}
