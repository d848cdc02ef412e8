// Stand-in for Weex's module manager (outside SDK, not fetched): modules registered by name, one
// module object per page instance, and the dispatch of a script's module call to the @JSMethod of
// that name with its arguments converted to the method's parameter types.
package com.taobao.weex.bridge;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXModuleManager {

    private static final Map<String, Class<? extends WXModule>> modules = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, WXModule>> instances = new ConcurrentHashMap<>();
    private static final Gson gson = new Gson();

    static {
        modules.put("globalEvent", WXGlobalEventModule.class);
    }

    /**
     * Each module here gets one object per page; Weex's registration can also make a global module
     * that all pages share.
     */
    public static void registerModule(String name, Class<? extends WXModule> clazz) {
        modules.put(name, clazz);
    }

    public static boolean hasModule(String name) {
        return modules.containsKey(name);
    }

    /**
     * Calls method of module for the page; returns what the method returns (null for a call run
     * later on the main thread). Unknown modules or methods throw WXException.
     */
    public static Object callModuleMethod(WXSDKInstance instance, String moduleName, String methodName,
                                          List<Object> args) throws WXException {
        final WXModule module = findModule(instance, moduleName);
        final Method method = findMethod(module.getClass(), methodName);
        if (method == null) {
            throw new WXException("no method " + methodName + " in module " + moduleName);
        }
        final Object[] params = convert(method.getParameterTypes(), args);
        if (method.getAnnotation(JSMethod.class).uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    invoke(module, method, params);
                }
            });
            return null;
        }
        return invoke(module, method, params);
    }

    private static Object invoke(WXModule module, Method method, Object[] params) {
        try {
            return method.invoke(module, params);
        } catch (Exception e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    private static synchronized WXModule findModule(WXSDKInstance instance, String name) throws WXException {
        Map<String, WXModule> map = instances.get(instance.getInstanceId());
        if (map == null) {
            map = new HashMap<>();
            instances.put(instance.getInstanceId(), map);
        }
        WXModule module = map.get(name);
        if (module == null) {
            Class<? extends WXModule> clazz = modules.get(name);
            if (clazz == null) {
                throw new WXException("no module " + name);
            }
            try {
                module = clazz.newInstance();
            } catch (Exception e) {
                throw new WXException("cannot create module " + name + ": " + e);
            }
            module.mWXSDKInstance = instance;
            map.put(name, module);
        }
        return module;
    }

    private static Method findMethod(Class<?> clazz, String name) {
        for (Method method : clazz.getMethods()) {
            JSMethod annotation = method.getAnnotation(JSMethod.class);
            if (annotation == null) {
                continue;
            }
            String jsName = JSMethod.NOT_SET.equals(annotation.alias()) ? method.getName() : annotation.alias();
            if (jsName.equals(name)) {
                return method;
            }
        }
        return null;
    }

    private static Object[] convert(Class<?>[] types, List<Object> args) {
        Object[] params = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object arg = args != null && i < args.size() ? args.get(i) : null;
            params[i] = convertArg(types[i], arg);
        }
        return params;
    }

    /**
     * A JSCallback parameter gets no special handling here, whereas Weex turns the callback id
     * passed by the script into a callback object.
     */
    private static Object convertArg(Class<?> type, Object arg) {
        if (arg == null) {
            if (type == boolean.class) {
                return false;
            }
            return type.isPrimitive() ? convertArg(type, 0) : null;
        }
        if (type.isInstance(arg)) {
            return arg;
        }
        if (type == String.class) {
            return arg instanceof Map || arg instanceof List ? gson.toJson(arg) : String.valueOf(arg);
        }
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(String.valueOf(arg));
        }
        if (arg instanceof Number || (type.isPrimitive() || Number.class.isAssignableFrom(type)) && arg instanceof String) {
            Number n = arg instanceof Number ? (Number) arg : Double.valueOf((String) arg);
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
        }
        String json = arg instanceof String ? (String) arg : gson.toJson(arg);
        return gson.fromJson(json, type);
    }

    public static void destroyInstanceModules(WXSDKInstance instance) {
        Map<String, WXModule> map = instances.remove(instance.getInstanceId());
        if (map != null) {
            for (WXModule module : map.values()) {
                module.onActivityDestroy();
            }
        }
    }

    public static Iterable<WXModule> getInstanceModules(WXSDKInstance instance) {
        Map<String, WXModule> map = instances.get(instance.getInstanceId());
        return map == null ? new HashMap<String, WXModule>().values() : map.values();
    }
}
