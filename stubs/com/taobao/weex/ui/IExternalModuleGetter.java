// Stand-in for Weex's hook that finds a module class outside the registry (outside SDK, not fetched).
package com.taobao.weex.ui;

import android.content.Context;

import com.taobao.weex.common.WXModule;

public interface IExternalModuleGetter {
    Class<? extends WXModule> getExternalModuleClass(String name, Context context);
}
