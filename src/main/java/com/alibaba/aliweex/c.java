package com.alibaba.aliweex;

import android.app.Application;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;

/**
 * aliweex entry: keeps the application and the adapters it was started with (do__4).
 */
public class c {

    private static final c INSTANCE = new c();

    private Application application;
    private a_2 adapters;

    public static c do__2() {
        return INSTANCE;
    }

    /**
     * Starts aliweex for the application with the given adapters.
     */
    public void do__4(Application application, a_2 adapters) {
        this.application = application;
        this.adapters = adapters;
        WXSDKEngine.setInitialized(true);
    }

    public Application getApplication() {
        return application;
    }

    public IConfigAdapter getConfigAdapter() {
        return adapters == null ? null : adapters.configAdapter;
    }

    public IWXImgLoaderAdapter getImgLoaderAdapter() {
        return adapters == null ? null : adapters.imgLoaderAdapter;
    }

    /**
     * The adapters aliweex works with; built by {@link a_3}.
     */
    public static class a_2 {
        IConfigAdapter configAdapter;
        IWXImgLoaderAdapter imgLoaderAdapter;
        Object httpAdapter;
        Object userModuleAdapter;
        Object navigationBarAdapter;

        public static class a_3 {
            private final a_2 set = new a_2();

            public a_3 do__9(IConfigAdapter adapter) {
                set.configAdapter = adapter;
                return this;
            }

            public a_3 do__2(Object httpAdapter) {
                set.httpAdapter = httpAdapter;
                return this;
            }

            public a_3 do__3(Object userModuleAdapter) {
                set.userModuleAdapter = userModuleAdapter;
                return this;
            }

            public a_3 do__4(Object navigationBarAdapter) {
                set.navigationBarAdapter = navigationBarAdapter;
                return this;
            }

            public a_3 do__11(IWXImgLoaderAdapter adapter) {
                set.imgLoaderAdapter = adapter;
                return this;
            }

            public a_2 do__15() {
                return set;
            }
        }
    }
}
