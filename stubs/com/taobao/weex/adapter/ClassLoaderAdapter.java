// Stand-in for Weex's class loader adapter (outside SDK, not fetched): module and component classes
// are loaded by class name through the context's class loader; null when not found.
package com.taobao.weex.adapter;

import android.content.Context;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.component.WXComponent;

public class ClassLoaderAdapter {

    public Class<? extends WXModule> getModuleClass(String name, String className, Context context) {
        return load(className, context == null ? null : context.getClassLoader(), WXModule.class);
    }

    public Class<? extends WXComponent> getComponentClass(String name, String className, WXSDKInstance instance) {
        ClassLoader loader = instance == null || instance.getContext() == null ? null : instance.getContext().getClassLoader();
        return load(className, loader, WXComponent.class);
    }

    private static <T> Class<? extends T> load(String className, ClassLoader loader, Class<T> type) {
        if (className == null) {
            return null;
        }
        try {
            Class<?> clazz = Class.forName(className, false, loader == null ? ClassLoaderAdapter.class.getClassLoader() : loader);
            return type.isAssignableFrom(clazz) ? clazz.asSubclass(type) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
