/*
 * Resolves Weex module and component classes that live in dynamically loaded Atlas bundles,
 * falling back to the default loader. For a given name, it looks up a service in the app's own
 * package whose intent action equals that name. It instantiates that service class through Atlas's
 * delegate class loader as a getter and asks the getter for the class. Atlas is then asked to make
 * the found class's loader a runtime dependency of the caller's loader. The default name is tried
 * first, then the non-default name, then the superclass.
 */
package com.alibaba.aliweex.adapter.extension;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.taobao.atlas.framework.Atlas;
import android.taobao.atlas.runtime.RuntimeVariables;
import android.text.TextUtils;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.adapter.ClassLoaderAdapter;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.IExternalComponentGetter;
import com.taobao.weex.ui.IExternalModuleGetter;
import com.taobao.weex.ui.component.WXComponent;

import java.util.List;

public class PluginClassLoaderAdapter extends ClassLoaderAdapter {

  @Override
  public Class<? extends WXModule> getModuleClass(String moduleName, String nonDefaultModuleName, Context context) {
    Class<? extends WXModule> clazz;
    clazz = queryModuleClass(moduleName, context);
    if (null != clazz) {
      return clazz;
    }
    clazz = queryModuleClass(nonDefaultModuleName, context);

    if (null != clazz) {
      return clazz;
    }

    // Reached when neither name resolves through a bundle service, including while
    // RuntimeVariables.androidApplication is still null.
    return super.getModuleClass(moduleName, nonDefaultModuleName, context);
  }

  @Override
  public Class<? extends WXComponent> getComponentClass(String componentName, String nonDefaultComponentName, WXSDKInstance instance) {

    Class<? extends WXComponent> clazz;
    clazz = queryComponentClass(componentName, instance);
    if (null != clazz) {
      return clazz;
    }
    clazz = queryComponentClass(nonDefaultComponentName, instance);
    if (null != clazz) {
      return clazz;
    }

    return super.getComponentClass(componentName, nonDefaultComponentName, instance);
  }

  /**
   * Returns null when the application is unset, the name is empty, no service matches, or loading
   * the getter throws; any Throwable from that path is printed and swallowed.
   */
  private Class<? extends WXComponent> queryComponentClass(String componentName, WXSDKInstance instance) {
    Class<? extends WXComponent> clazz;

    if (null != RuntimeVariables.androidApplication && !TextUtils.isEmpty(componentName)) {
      // The name doubles as the intent action, so a component named "x" matches only a service in
      // this package that declares action "x".
      Intent intent = new Intent(componentName);
      intent.setPackage(RuntimeVariables.androidApplication.getPackageName());
      List<ResolveInfo> resolveInfoList = RuntimeVariables.androidApplication.getPackageManager().queryIntentServices(intent, PackageManager.GET_SERVICES);
      if (null != resolveInfoList && !resolveInfoList.isEmpty()) {
        // When several services declare the same action, only the first result is used.
        ServiceInfo serviceInfo = resolveInfoList.get(0).serviceInfo;
        if (null != serviceInfo && null != serviceInfo.name) {
          IExternalComponentGetter getter;
          try {
            // A getter class that lacks an accessible no-argument constructor, or that doesn't
            // implement the getter interface, throws here and ends in the outer catch, giving
            // null.
            getter = (IExternalComponentGetter) RuntimeVariables.delegateClassLoader.loadClass(serviceInfo.name).newInstance();
            clazz = getter.getExternalComponentClass(componentName, instance);
            // inject dependency bundle classloader to host bundle
            try {
              // A failure to register the dependency is logged, but the class is still returned.
              // If the getter returned null, clazz.getClassLoader() throws inside this inner try,
              // and null is returned, so the caller moves on to the next name.
              Atlas atlas = Atlas.getInstance();
              atlas.requestRuntimeDependency(instance.getContext().getClass().getClassLoader(), clazz.getClassLoader(),true);
            }catch (Exception e){
              e.printStackTrace();
            }
            return clazz;
          } catch (Throwable e) {
            e.printStackTrace();
          }
        }
      }
    }

    return null;
  }



  /**
   * Follows the same lookup as queryComponentClass, but with a module getter, and uses the passed
   * Context's class loader as the dependent side.
   */
  private Class<? extends WXModule> queryModuleClass(String moduleName, Context context) {
    Class<? extends WXModule> clazz;

    if (null != RuntimeVariables.androidApplication && !TextUtils.isEmpty(moduleName)) {
      Intent intent = new Intent(moduleName);
      intent.setPackage(RuntimeVariables.androidApplication.getPackageName());
      List<ResolveInfo> resolveInfoList = RuntimeVariables.androidApplication.getPackageManager().queryIntentServices(intent, PackageManager.GET_SERVICES);
      if (null != resolveInfoList && !resolveInfoList.isEmpty()) {
        ServiceInfo serviceInfo = resolveInfoList.get(0).serviceInfo;
        if (null != serviceInfo && null != serviceInfo.name) {
          IExternalModuleGetter getter;
          try {
            getter = (IExternalModuleGetter) RuntimeVariables.delegateClassLoader.loadClass(serviceInfo.name).newInstance();
            clazz = getter.getExternalModuleClass(moduleName, context);
            // inject dependency bundle classloader to host bundle
            try {
              Atlas atlas = Atlas.getInstance();
              // A null context makes this call throw; the inner catch logs the exception, and the
              // class found by the getter is still returned.
              atlas.requestRuntimeDependency((context.getClass().getClassLoader()), clazz.getClassLoader(),true);
            }catch (Exception e){
              e.printStackTrace();
            }
            return clazz;
          } catch (Throwable e) {
            e.printStackTrace();
          }
        }
      }
    }

    return null;
  }
}
