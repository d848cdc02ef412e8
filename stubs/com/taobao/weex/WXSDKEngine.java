// Stand-in for Weex's engine entry (outside SDK, not fetched): keeps the module and component
// registries (module calls are dispatched by WXModuleManager); the renderer is a plain stand-in.
package com.taobao.weex;

import com.taobao.weex.bridge.WXModuleManager;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXSDKEngine {

    private static final Map<String, Class<?>> components = new ConcurrentHashMap<>();
    private static boolean initialized;

    public static boolean registerModule(String name, Class<? extends WXModule> clazz) throws WXException {
        if (name == null || clazz == null) {
            throw new WXException("module name or class is null");
        }
        WXModuleManager.registerModule(name, clazz);
        return true;
    }

    public static boolean registerComponent(String type, Class<?> clazz) throws WXException {
        if (type == null || clazz == null) {
            throw new WXException("component type or class is null");
        }
        components.put(type, clazz);
        return true;
    }

    public static Class<?> getComponentClass(String type) {
        return components.get(type);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }

    /** The stand-in has no script engine to restart; running instances keep their modules. */
    public static void reload() {
    }
}
