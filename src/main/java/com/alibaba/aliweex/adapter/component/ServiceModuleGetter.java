/*
 * Finds a Weex module class by name in the same way: the name is an intent action limited to the
 * app's package, and the first matching service's class is loaded through Atlas's delegate class
 * loader as a second module getter. That getter returns the module class. Atlas then links the
 * passed Context's class loader to the module's class loader. Lookup or loading failures give
 * null, and a failed dependency request is only logged.
 */
package com.alibaba.aliweex.adapter.component;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.taobao.atlas.framework.Atlas;
import android.taobao.atlas.runtime.RuntimeVariables;
import android.text.TextUtils;

import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.IExternalModuleGetter;

import java.util.List;

public class ServiceModuleGetter implements IExternalModuleGetter {

    @Override
    public Class<? extends WXModule> getExternalModuleClass(String name, Context instance) {
        if(RuntimeVariables.androidApplication == null ||
                TextUtils.isEmpty(name)){
            // With no application there is nothing to query, and an empty name cannot form an
            // intent action.
            return null;
        }
        Intent intent = new Intent(name);
        intent.setPackage(RuntimeVariables.androidApplication.getPackageName());
        List<ResolveInfo> providers = RuntimeVariables.androidApplication.getPackageManager().queryIntentServices(intent, PackageManager.GET_SERVICES);
        if(providers == null || providers.isEmpty()){
            return null;
        }
        // When several services match, only the first resolved entry is consulted.
        final ServiceInfo service = providers.get(0).serviceInfo;
        if(service == null || service.name == null){
            return null;
        }
        try {
            ClassLoader cl = RuntimeVariables.delegateClassLoader;
            // The loaded class must implement IExternalModuleGetter and have a public no-argument
            // constructor; otherwise control falls to the outer catch and null is returned.
            IExternalModuleGetter getter = (IExternalModuleGetter)cl.loadClass(service.name).newInstance();
            Class<? extends  WXModule> clz = getter.getExternalModuleClass(name, instance);
            try{
                // The dependency runs from the Context object's own class loader, not from a Weex
                // instance context as in the component lookup.
                Atlas.getInstance().requestRuntimeDependency(instance.getClass().getClassLoader(),clz.getClassLoader(),true);
            }catch(Exception e){
                e.printStackTrace();
            }
            return clz;
        }catch (Throwable e){
            // Catching Throwable turns class-not-found, linkage and cast failures into a null
            // result.
            e.printStackTrace();
        }
        return null;


    }

}
