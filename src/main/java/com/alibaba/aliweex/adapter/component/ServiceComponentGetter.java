/*
 * Finds a Weex component class by name through an Android service declaration. The name becomes an
 * intent action limited to the app's own package, and the first matching service's class is loaded
 * through Atlas's delegate class loader as a second getter. That getter returns the real component
 * class. Atlas is then asked to link the instance context's class loader to the component's class
 * loader. Lookup or loading failures give null, while a failed dependency request is only logged.
 */
package com.alibaba.aliweex.adapter.component;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.taobao.atlas.framework.Atlas;
import android.taobao.atlas.runtime.RuntimeVariables;
import android.text.TextUtils;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.IExternalComponentGetter;
import com.taobao.weex.ui.component.WXComponent;

import java.util.List;

public class ServiceComponentGetter implements IExternalComponentGetter {

    @Override
    public Class<? extends WXComponent> getExternalComponentClass(String name, WXSDKInstance instance) {
        if(RuntimeVariables.androidApplication == null ||
                TextUtils.isEmpty(name)){
            // With no application there is no PackageManager to query, and an empty name cannot be
            // an intent action.
            return null;
        }
        Intent intent = new Intent(name);
        // The package restriction keeps services declared by other installed apps from matching.
        intent.setPackage(RuntimeVariables.androidApplication.getPackageName());
        List<ResolveInfo> providers = RuntimeVariables.androidApplication.getPackageManager().queryIntentServices(intent, PackageManager.GET_SERVICES);
        if(providers == null || providers.isEmpty()){
            return null;
        }
        // If several services match, only the first resolved one is used.
        final ServiceInfo service = providers.get(0).serviceInfo;
        if(service == null || service.name == null){
            return null;
        }
        try {
            ClassLoader cl = RuntimeVariables.delegateClassLoader;
            // The service class needs a public no-argument constructor and must implement
            // IExternalComponentGetter; otherwise the exception reaches the outer catch and the
            // method returns null.
            IExternalComponentGetter getter = (IExternalComponentGetter)cl.loadClass(service.name).newInstance();
            Class<? extends  WXComponent> clz = getter.getExternalComponentClass(name, instance);
            try{
                // The inner try makes a failed dependency request leave the already resolved class
                // to be returned.
                Atlas.getInstance().requestRuntimeDependency(instance.getContext().getClass().getClassLoader(),clz.getClassLoader(),true);
            }catch(Exception e){
                e.printStackTrace();
            }
            return clz;
        }catch (Throwable e){
            // Throwable is caught so class-loading errors and cast failures also end in null
            // rather than propagating.
            e.printStackTrace();
        }
        return null;


    }

}
