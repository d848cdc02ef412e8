// Stand-in for WindVane's WVPluginManager (outside SDK, not fetched): the registry of JS bridge
// classes by name, and their creation for a web view.
package android.taobao.windvane.jsbridge;

import android.content.Context;
import android.taobao.windvane.webview.IWVWebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WVPluginManager {

    private static final Map<String, Class<? extends WVApiPlugin>> plugins = new ConcurrentHashMap<>();

    public static void registerPlugin(String name, Class<? extends WVApiPlugin> clazz) {
        registerPlugin(name, clazz, true);
    }

    public static void registerPlugin(String name, Class<? extends WVApiPlugin> clazz, boolean isAlias) {
        if (name == null || clazz == null) {
            return;
        }
        plugins.put(name, clazz);
    }

    public static void unregisterPlugin(String name) {
        plugins.remove(name);
    }

    public static Class<? extends WVApiPlugin> getPluginClass(String name) {
        return name == null ? null : plugins.get(name);
    }

    /**
     * A new instance of the class registered under name, set up for the web view; null when the
     * name is not registered or the class cannot be created.
     */
    public static WVApiPlugin createPlugin(String name, Context context, IWVWebView webView) {
        Class<? extends WVApiPlugin> clazz = getPluginClass(name);
        if (clazz == null) {
            return null;
        }
        try {
            WVApiPlugin plugin = clazz.newInstance();
            plugin.initialize(context, webView, null, name);
            return plugin;
        } catch (Exception e) {
            return null;
        }
    }
}
