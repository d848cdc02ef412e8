/*
 * Process-wide registry that hands out the host Application, the engine's init config and a fixed
 * bundle of pluggable adapters. Callers fill an AdapterSet through its nested builder and pass it
 * with the Application to init on the lazily created singleton. They then read each adapter back
 * through the manager's getters. Each getter checks whether a set has been installed and forwards
 * to it, so every lookup yields null until init runs, and also when the matching builder slot was
 * never filled.
 */
package com.alibaba.aliweex;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.aliweex.adapter.IAliPayModuleAdapter;
import com.alibaba.aliweex.adapter.IConfigGeneratorAdapter;
import com.alibaba.aliweex.adapter.IEventModuleAdapter;
import com.alibaba.aliweex.adapter.IFestivalModuleAdapter;
import com.alibaba.aliweex.adapter.INavigationBarModuleAdapter;
import com.alibaba.aliweex.adapter.IPageInfoModuleAdapter;
import com.alibaba.aliweex.adapter.IShareModuleAdapter;
import com.alibaba.aliweex.adapter.IUserModuleAdapter;
import com.taobao.weex.adapter.ClassLoaderAdapter;
import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;

public class AdapterManager {

    /**
     * Created on the first getInstance call and kept for the life of the process; nothing here
     * resets it.
     */
    private static AdapterManager instance;
    /**
     * Null until init or setApplication assigns it, so getContext depends on one of those having
     * run first.
     */
    @NonNull
    private Application application;
    /**
     * Replaced as a whole by init and null before that; every getter below treats null as "no
     * adapter".
     */
    private AdapterSet adapters;

    /**
     * The outer null test skips the lock once the instance exists. The inner test, under the class
     * lock, keeps two racing first callers from each creating an instance.
     */
    public static AdapterManager getInstance() {
        if(instance == null) {
            synchronized (AdapterManager.class) {
                if(instance == null) {
                    instance = new AdapterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets only the application and leaves any installed adapter set as it is, unlike init, which
     * replaces both.
     */
    @Deprecated
    public void setApplication(Application application) {
        this.application = application;
    }

    /**
     * Calling this again swaps in the whole new set, and nothing from an earlier set is merged in.
     * Passing a null set makes every getter return null again.
     */
    public void init(Application application, AdapterSet adapters) {
        this.application = application;
        this.adapters = adapters;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Throws NullPointerException when neither init nor setApplication has supplied an
     * application.
     */
    public Context getContext() {
        return application.getApplicationContext();
    }

    /**
     * This and every getter after it forward to the installed set. Each returns null both before
     * init and when that adapter was never given to the builder, so callers must handle null.
     */
    public com.taobao.weex.InitConfig getInitConfig() {
        return adapters != null ? adapters.getInitConfig() : null;
    }

    public IShareModuleAdapter getShareAdapter() {
        return adapters != null ? adapters.getShareAdapter() : null;
    }

    public IUserModuleAdapter getUserAdapter() {
        return adapters != null ? adapters.getUserAdapter() : null;
    }

    public IEventModuleAdapter getEventAdapter() {
        return adapters != null ? adapters.getEventAdapter() : null;
    }

    public IPageInfoModuleAdapter getPageInfoAdapter() {
        return adapters != null ? adapters.getPageInfoAdapter() : null;
    }

    public IAliPayModuleAdapter getAliPayAdapter() {
        return adapters != null ? adapters.getAliPayAdapter() : null;
    }

    public IConfigGeneratorAdapter getConfigGeneratorAdapter() {
        return adapters != null ? adapters.getConfigGeneratorAdapter() : null;
    }

    public INavigationBarModuleAdapter getNavigationBarAdapter() {
        return adapters != null ? adapters.getNavigationBarAdapter() : null;
    }

    public IConfigAdapter getConfigAdapter() {
        return adapters != null ? adapters.getConfigAdapter() : null;
    }

    public IFestivalModuleAdapter getFestivalAdapter() {
        return adapters != null ? adapters.getFestivalAdapter() : null;
    }

    public IWXImgLoaderAdapter getImgLoaderAdapter() {
        return adapters != null ? adapters.getImgLoaderAdapter() : null;
    }

    public IWXHttpAdapter getHttpAdapter() {
        return adapters != null ? adapters.getHttpAdapter() : null;
    }

    public ClassLoaderAdapter getClassLoaderAdapter() {
        return adapters != null ? adapters.getClassLoaderAdapter() : null;
    }

    /**
     * Holds one configured instance per adapter slot. Its getters, apart from the class loader
     * one, are package-private, so code outside this package reads adapters through AdapterManager
     * instead.
     */
    public static class AdapterSet {
        /**
         * Written directly by AdapterSetBuilder.build; nothing else in this file assigns these
         * fields.
         */
        com.taobao.weex.InitConfig initConfig;
        IShareModuleAdapter shareAdapter;
        IUserModuleAdapter userAdapter;
        IEventModuleAdapter eventAdapter;
        IPageInfoModuleAdapter pageInfoAdapter;
        IAliPayModuleAdapter aliPayAdapter;
        IConfigGeneratorAdapter configGeneratorAdapter;
        INavigationBarModuleAdapter navigationBarAdapter;
        IConfigAdapter configAdapter;
        IFestivalModuleAdapter festivalAdapter;
        IWXImgLoaderAdapter imgLoaderAdapter;
        IWXHttpAdapter httpAdapter;
        ClassLoaderAdapter classLoaderAdapter;

        IShareModuleAdapter getShareAdapter() {
            return shareAdapter;
        }

        IUserModuleAdapter getUserAdapter() {
            return userAdapter;
        }

        IEventModuleAdapter getEventAdapter() {
            return eventAdapter;
        }

        IPageInfoModuleAdapter getPageInfoAdapter() {
            return pageInfoAdapter;
        }

        IAliPayModuleAdapter getAliPayAdapter() {
            return aliPayAdapter;
        }

        IConfigGeneratorAdapter getConfigGeneratorAdapter() {
            return configGeneratorAdapter;
        }

        INavigationBarModuleAdapter getNavigationBarAdapter() {
            return navigationBarAdapter;
        }

        IConfigAdapter getConfigAdapter() {
            return configAdapter;
        }

        IFestivalModuleAdapter getFestivalAdapter() {
            return festivalAdapter;
        }

        IWXImgLoaderAdapter getImgLoaderAdapter() {
            return imgLoaderAdapter;
        }

        IWXHttpAdapter getHttpAdapter() {
            return httpAdapter;
        }

        public ClassLoaderAdapter getClassLoaderAdapter() {
            return classLoaderAdapter;
        }

        com.taobao.weex.InitConfig getInitConfig() {
            return initConfig;
        }

        /**
         * Collects adapters through chained with-methods that each return this, so calls can be
         * strung together in any order. Setting a slot twice keeps the last value, and any slot
         * never set stays null.
         */
        public static class AdapterSetBuilder {
            /**
             * Builder-side copies of the same thirteen slots, read on each build call.
             */
            com.taobao.weex.InitConfig initConfig;
            IShareModuleAdapter shareAdapter;
            IUserModuleAdapter userAdapter;
            IEventModuleAdapter eventAdapter;
            IPageInfoModuleAdapter pageInfoAdapter;
            IAliPayModuleAdapter aliPayAdapter;
            IConfigGeneratorAdapter configGeneratorAdapter;
            INavigationBarModuleAdapter navigationBarAdapter;
            IConfigAdapter configAdapter;
            IFestivalModuleAdapter festivalAdapter;
            IWXImgLoaderAdapter imgLoaderAdapter;
            IWXHttpAdapter httpAdapter;
            ClassLoaderAdapter classLoaderAdapter;

            public AdapterSetBuilder withShareAdapter(IShareModuleAdapter shareAdapter) {
                this.shareAdapter = shareAdapter;
                return this;
            }

            public AdapterSetBuilder withUserAdapter(IUserModuleAdapter userAdapter) {
                this.userAdapter = userAdapter;
                return this;
            }

            public AdapterSetBuilder withEventAdapter(IEventModuleAdapter eventAdapter) {
                this.eventAdapter = eventAdapter;
                return this;
            }

            public AdapterSetBuilder withPageInfoAdapter(IPageInfoModuleAdapter pageInfoAdapter) {
                this.pageInfoAdapter = pageInfoAdapter;
                return this;
            }

            public AdapterSetBuilder withAliPayAdapter(IAliPayModuleAdapter aliPayAdapter) {
                this.aliPayAdapter = aliPayAdapter;
                return this;
            }

            public AdapterSetBuilder withConfigGeneratorAdapter(IConfigGeneratorAdapter configGeneratorAdapter) {
                this.configGeneratorAdapter = configGeneratorAdapter;
                return this;
            }

            public AdapterSetBuilder withNavigationBarAdapter(INavigationBarModuleAdapter navigationBarAdapter) {
                this.navigationBarAdapter = navigationBarAdapter;
                return this;
            }

            public AdapterSetBuilder withConfigAdapter(IConfigAdapter configAdapter) {
                this.configAdapter = configAdapter;
                return this;
            }

            public AdapterSetBuilder withFestivalAdapter(IFestivalModuleAdapter festivalAdapter) {
                this.festivalAdapter = festivalAdapter;
                return this;
            }

            public AdapterSetBuilder withImgLoaderAdapter(IWXImgLoaderAdapter imgLoaderAdapter) {
                this.imgLoaderAdapter = imgLoaderAdapter;
                return this;
            }

            public AdapterSetBuilder withHttpAdapter(IWXHttpAdapter httpAdapter) {
                this.httpAdapter = httpAdapter;
                return this;
            }

            public AdapterSetBuilder withInitConfig(com.taobao.weex.InitConfig initConfig) {
                this.initConfig = initConfig;
                return this;
            }

            public AdapterSetBuilder withClassLoaderAdapter(ClassLoaderAdapter classLoaderAdapter) {
                this.classLoaderAdapter = classLoaderAdapter;
                return this;
            }

            /**
             * Copies every slot into a fresh AdapterSet, so changing the builder afterwards does
             * not alter sets already built, and one builder can produce several sets. For example,
             * building after only withHttpAdapter gives a set whose getHttpAdapter returns that
             * adapter while the other twelve slots are null.
             */
            public AdapterSet build() {
                AdapterSet adapters = new AdapterSet();
                adapters.shareAdapter = shareAdapter;
                adapters.userAdapter = userAdapter;
                adapters.eventAdapter = eventAdapter;
                adapters.pageInfoAdapter = pageInfoAdapter;
                adapters.configGeneratorAdapter = configGeneratorAdapter;
                adapters.aliPayAdapter = aliPayAdapter;
                adapters.navigationBarAdapter = navigationBarAdapter;
                adapters.configAdapter = configAdapter;
                adapters.festivalAdapter = festivalAdapter;
                adapters.imgLoaderAdapter = imgLoaderAdapter;
                adapters.httpAdapter = httpAdapter;
                adapters.initConfig = initConfig;
                adapters.classLoaderAdapter = classLoaderAdapter;
                return adapters;
            }
        }
    }
}
