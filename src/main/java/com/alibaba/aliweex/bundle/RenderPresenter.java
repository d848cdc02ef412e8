/*
 * Drives one Weex page through a single WXSDKInstance that it owns. renderByUrl and render both go
 * through start, which can rewrite the url through the dynamic-url presenter and reject it through
 * the url validator. On acceptance start remembers every argument, destroys any previous instance
 * and builds a fresh one before rendering. The remembered arguments let reload repeat the last
 * render. destroy tears down the instance together with the UT presenter and progress bar it was
 * given. Render results reach the caller only through the registered IWXRenderListener.
 */
package com.alibaba.aliweex.bundle;

import android.app.Activity;
import android.content.Context;

import com.alibaba.aliweex.AliWXSDKInstance;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;

/**
 * Render presenter of a Weex page: makes the page instance (createWXSDKInstance), renders it by url
 * or from a template, and reports to the page's UT presenter and progress bar.
 */
public class RenderPresenter implements WeexPageContract.IRenderPresenter {

    protected final Activity activity;
    /** The bundle url of the page being rendered. */
    protected String bundleUrl;
    /** The view the page draws into, handed to the instance. */
    protected Object renderContainer;

    private final String tag;
    private final IWXRenderListener renderListener;
    private final WeexPageContract.IUTPresenter utPresenter;
    private final WeexPageContract.IDynamicUrlPresenter dynamicUrlPresenter;
    private final WeexPageContract.IProgressBar progressBar;
    private final BaseNavBarAdapter navBarAdapter;
    private final WeexPageContract.IUrlValidate urlValidate;
    /**
     * The live instance; replaced on every accepted start, and null before the first one or after
     * destroy.
     */
    private WXSDKInstance instance;
    /**
     * Arguments of the last accepted start, replayed by reload; a start rejected by the url
     * validator leaves them untouched.
     */
    private String pageName;
    /**
     * Non-null selects rendering from the template in start; renderByUrl clears it, so a later
     * reload goes back to loading by url.
     */
    private String template;
    private String renderUrl;
    private Map<String, Object> options;
    private String initData;

    public RenderPresenter(Activity activity, String tag, IWXRenderListener renderListener, WeexPageContract.IUTPresenter utPresenter,
             WeexPageContract.IDynamicUrlPresenter dynamicUrlPresenter, WeexPageContract.IProgressBar progressBar,
             BaseNavBarAdapter navBarAdapter, WeexPageContract.IUrlValidate urlValidate) {
        this.activity = activity;
        this.tag = tag;
        this.renderListener = renderListener;
        this.utPresenter = utPresenter;
        this.dynamicUrlPresenter = dynamicUrlPresenter;
        this.progressBar = progressBar;
        this.navBarAdapter = navBarAdapter;
        this.urlValidate = urlValidate;
    }

    @Override
    public WXSDKInstance createWXSDKInstance(Context context) {
        // Reads the bundleUrl field, so start must set that field before calling this; subclasses
        // may override to return another instance type.
        return new AliWXSDKInstance(context, bundleUrl);
    }

    @Override
    public WXSDKInstance getWXSDKInstance() {
        return instance;
    }

    public BaseNavBarAdapter getNavBarAdapter() {
        return navBarAdapter;
    }

    @Override
    public void renderByUrl(String pageName, String bundleUrl, String renderUrl, Map<String, Object> options, String initData) {
        this.template = null;
        start(pageName, bundleUrl, renderUrl, options, initData);
    }

    @Override
    public void render(String pageName, String template, String renderUrl, Map<String, Object> options, String initData) {
        this.template = template;
        // The render url is passed in the bundle-url slot, so in template mode it is the render
        // url that is transformed, validated and stored as bundleUrl.
        start(pageName, renderUrl, renderUrl, options, initData);
    }

    private void start(String pageName, String bundleUrl, String renderUrl, Map<String, Object> options, String initData) {
        // Without a dynamic-url presenter the url is used as given.
        String url = dynamicUrlPresenter == null ? bundleUrl : dynamicUrlPresenter.transformUrl(bundleUrl);
        // On rejection the listener gets onException with a null instance and the code
        // "invalid_url"; nothing is stored and any current instance is left in place.
        if (urlValidate != null && !urlValidate.isValid(url)) {
            if (renderListener != null) {
                renderListener.onException(null, "invalid_url", url);
            }
            return;
        }
        this.pageName = pageName;
        this.bundleUrl = url;
        this.renderUrl = renderUrl;
        this.options = options;
        this.initData = initData;
        // The old instance is destroyed before the new one replaces it, so each presenter has at
        // most one live instance.
        if (instance != null) {
            instance.destroy();
        }
        // Created with the activity as context; bundleUrl was set just above, so the new instance
        // gets the transformed url.
        instance = createWXSDKInstance(activity);
        // Registered before rendering so the listener sees view creation, success and failure of
        // this render.
        instance.registerRenderListener(renderListener);
        // Shown on every start, reloads included; this class never hides it again, so the
        // listener's callbacks must.
        if (progressBar != null) {
            progressBar.showProgressBar(true);
        }
        if (utPresenter != null) {
            utPresenter.pageAppear(renderUrl);
        }
        // Both paths use the same APPEND_ASYNC strategy; the template path hands the instance the
        // template text instead of a url.
        if (template != null) {
            instance.render(pageName, template, options, initData, WXRenderStrategy.APPEND_ASYNC);
        } else {
            instance.renderByUrl(pageName, url, options, initData, WXRenderStrategy.APPEND_ASYNC);
        }
    }

    @Override
    public void reload() {
        // Does nothing until a start has been accepted, since bundleUrl is only set there; destroy
        // does not clear it, so reload after destroy builds a new instance.
        if (bundleUrl != null) {
            start(pageName, bundleUrl, renderUrl, options, initData);
        }
    }

    @Override
    public void destroy() {
        // Nulled so getWXSDKInstance reports no page and a later start does not destroy the same
        // instance twice.
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
        if (utPresenter != null) {
            utPresenter.destroy();
        }
        if (progressBar != null) {
            progressBar.destroy();
        }
    }
}
