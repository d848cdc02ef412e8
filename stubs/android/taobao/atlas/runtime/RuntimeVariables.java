/*
 * Stand-in for the Atlas bundle framework's RuntimeVariables. There are no bundles here: every class is in
 * the one app class loader, which delegateClassLoader is. androidApplication stays null until the app's
 * start sets it (Atlas' own launcher, which set it, isn't here).
 */
package android.taobao.atlas.runtime;

import android.app.Application;

public class RuntimeVariables {
    public static Application androidApplication;
    public static ClassLoader delegateClassLoader = RuntimeVariables.class.getClassLoader();
}
