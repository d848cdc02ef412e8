package com.alibaba.aliweex.bundle;

import android.content.Context;
import android.view.View;

import com.taobao.weex.WXSDKInstance;

import java.util.Map;

/**
 * The parts of a Weex page: rendering, UT, url rewriting and validation, progress and error views.
 */
public interface WeexPageContract {

    interface IRenderPresenter {
        WXSDKInstance createWXSDKInstance(Context context);

        WXSDKInstance getWXSDKInstance();

        /**
         * This loads the bundle from bundleUrl; render takes the template text itself.
         */
        void renderByUrl(String pageName, String bundleUrl, String renderUrl, Map<String, Object> options, String initData);

        /**
         * renderUrl is the page's url for UT, not where the template comes from.
         */
        void render(String pageName, String template, String renderUrl, Map<String, Object> options, String initData);

        void reload();

        void destroy();
    }

    interface IUTPresenter {
        void pageAppear(String url);

        void pageDisAppear();

        void destroy();
    }

    interface IDynamicUrlPresenter {
        /** The url to load for url; the url itself when nothing rewrites it. */
        String transformUrl(String url);
    }

    interface IUrlValidate {
        /**
         * In c, a false answer stops the render before any instance is made or replaced.
         */
        boolean isValid(String url);
    }

    interface IProgressBar {
        View createProgressBar(Context context);

        void showProgressBar(boolean show);

        void destroy();
    }

    interface IErrorView {
        void createErrorView(Context context, View parentView);

        void showErrorView(boolean show, String msg);

        void destroy();
    }
}
