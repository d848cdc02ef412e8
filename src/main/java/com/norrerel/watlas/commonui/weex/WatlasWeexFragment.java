/*
 * Weex-hosting fragment that also acts as its own feature bridge and title-bar feature, so Weex
 * pages reach native nav bar control through it. Pause, resume and hide/show changes reach the
 * page as onWindowPause/onWindowResume global events. Back presses and nav bar item taps reach the
 * current instance as navbar:: callbacks. Subclasses may supply a default template or URL, which
 * processArgumentsWhenActivityCreated writes into the arguments. The static factory
 * checkCreateInstanceWithUrl chooses between a cached template and the remote URL before building
 * the fragment.
 */
package com.norrerel.watlas.commonui.weex;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.aliweex.bundle.WeexPageContract;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBarMenuClickListener;
import com.norrerel.watlas.base.featurebridge.IFeature;
import com.norrerel.watlas.base.featurebridge.IFeatureBridge;
import com.norrerel.watlas.base.featurebridge.keyboardhook.IKeyboardHookFeature;
import com.norrerel.watlas.base.featurebridge.tipsbar.ITipsBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.norrerel.watlas.commonui.titlebar.WatlasTitleBar;
import com.norrerel.watlas.commonui.weex.status.StatusViews.WatlasProgressBarView;
import com.norrerel.watlas.util.JsonUtil;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.taobao.weex.IWXRenderListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatlasWeexFragment extends BaseWatlasWeexFragment implements IFeatureBridge, ITitleBarFeature {

    public static final String FRAGMENT_ARG_WEEX_INFO_URL = "arg_weex_info_url";
    private static String TAG = "MovieproWeexFragment";

    /**
     * Both listeners look up the current instance at click time and drop the click when there is
     * none; the tapped item's map becomes the event payload.
     */
    private IWatlasTitleBarMenuClickListener leftMenuClickListener = new IWatlasTitleBarMenuClickListener() {
        @Override
        public void onMenuClicked(Map<String, Object> menuItem) {
            if (getWXSDKInstance() != null) {
                getWXSDKInstance().fireGlobalEventCallback("navbar::left-item-click", menuItem);
            }
        }
    };
    private IWatlasTitleBarMenuClickListener rightMenuClickListener = new IWatlasTitleBarMenuClickListener() {
        @Override
        public void onMenuClicked(Map<String, Object> menuItem) {
            if (getWXSDKInstance() != null) {
                getWXSDKInstance().fireGlobalEventCallback("navbar::right-item-click", menuItem);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDefaultView();
    }

    private void setupDefaultView() {
        this.setProgressBarView(new WatlasProgressBarView());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (enableNotifyWeexForVisiable()) {
            fireGlobalEvent("onWindowResume", null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (enableNotifyWeexForVisiable()) {
            fireGlobalEvent("onWindowPause", null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (enableNotifyWeexForVisiable()) {
            // hidden true maps to onWindowPause and false to onWindowResume, so the page sees a
            // fragment hide/show the same way as a pause/resume.
            fireGlobalEvent(hidden ? "onWindowPause" : "onWindowResume", null);
        }
    }

    @Override
    public boolean onBackPressed() {
        // When back is hooked, the press is always consumed and the page gets navbar::back-click
        // instead; if no instance exists, the event is skipped but the press is still consumed.
        if (isBackHooked()) {
            if (getWXSDKInstance() != null) {
                getWXSDKInstance().fireGlobalEventCallback("navbar::back-click", null);
            }
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Subclasses return false to suppress the pause/resume events sent from onResume, onPause and
     * onHiddenChanged.
     */
    protected boolean enableNotifyWeexForVisiable() {
        return true;
    }

    @Override
    protected Bundle processArgumentsWhenActivityCreated(Bundle bundle) {
        // Non-empty defaults overwrite same-keyed values from the superclass; a default URL is
        // written to the URI, bundle URL and render URL keys alike. A null bundle is replaced only
        // when a default is present, so with both defaults null the superclass result is returned
        // unchanged.
        Bundle arguments = super.processArgumentsWhenActivityCreated(bundle);
        String defaultTemp = getDefaultTemplate();
        String defaultUrl = getDefaultUrl();

        if (!TextUtils.isEmpty(defaultTemp)) {
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putString(FRAGMENT_ARG_TEMPLATE, defaultTemp);
        }

        if (!TextUtils.isEmpty(defaultUrl)) {
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putString(FRAGMENT_ARG_URI, defaultUrl);
            arguments.putString(FRAGMENT_ARG_BUNDLE_URL, defaultUrl);
            arguments.putString(FRAGMENT_ARG_RENDER_URL, defaultUrl);
        }


        return arguments;
    }

    /**
     * null or empty means no override; the same holds for getDefaultUrl.
     */
    protected String getDefaultTemplate() {
        return null;
    }

    protected String getDefaultUrl() {
        return null;
    }

    @Override
    public String getUTPageName() {
        // The page URL serves as the tracking page name, falling back to the superclass name when
        // the URL is null or empty.
        String url = getUrl();
        if (TextUtils.isEmpty(url))
            return super.getUTPageName();
        return url;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        performanceNotifyRenderFinished();
    }

    @Override
    protected WeexPageContract.IRenderPresenter createRenderPresenter(
        IWXRenderListener listener, WeexPageContract.IUTPresenter utPresenter, WeexPageContract.IDynamicUrlPresenter dynamicUrlPresenter,
        WeexPageContract.IProgressBar progressBarView, WeexPageContract.IUrlValidate urlValidate) {
        // The fragment itself is passed as both the dialog and the feature bridge, so pages
        // created by this presenter resolve features through getFeature below.
        return new WatlasRenderPresenter(
            getActivity(), mFtag, listener, utPresenter, dynamicUrlPresenter, progressBarView,
            getNavBarAdapter(), urlValidate, this, this
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Debug builds only: shows the Weex URL in the title bar's debug info. An empty url falls back
     * to the FRAGMENT_ARG_WEEX_INFO_URL argument; nothing is shown if both are empty or the title
     * bar is not a WatlasTitleBar.
     */
    protected void debugTryShowWeexUrlInTitle(String url) {
        if (Watlas.getConfig().isDebug() && baseTitleBar != null) {
            if (TextUtils.isEmpty(url)) {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    url = bundle.getString(FRAGMENT_ARG_WEEX_INFO_URL);
                }
            }
            if (!TextUtils.isEmpty(url)) {
                StringBuilder sb = new StringBuilder(Watlas.getConfig().getDebugInfo()).append(" \n weex ").append(testGetWeexUrlInfo(url));
                if (baseTitleBar instanceof WatlasTitleBar) {
                    ((WatlasTitleBar) baseTitleBar).setDebugInfo(sb.toString());
                }
            }
        }
    }

    private String testGetWeexUrlInfo(String url) {
        return TextUtils.isEmpty(url) ? "unknow" : url;
    }

    public static Fragment checkCreateInstanceWithUrl(
        FragmentActivity activity, Class<? extends WatlasWeexFragment> fragmentClazz, String url,
        HashMap<String, Object> data, int containerViewId, Bundle bundle
    ) {
        // An empty url is only logged; a fragment is still built from it.
        if (TextUtils.isEmpty(url)) {
            LogUtils.error("Weex", "url == null");
        }

        String templateUrl = url;
        if (Watlas.getConfig().isDebug() && EnvMode.ONLINE != Watlas.getConfig().getEnvMode() && !TextUtils.isEmpty(url) && url.startsWith("https://"))
        {
            // debug builds outside the online environment load over plain http
            templateUrl = url.replaceFirst("https", "http");
        }

        String bundleUrl = null;
        // With Weex debugging enabled, the preloader cache is bypassed and the remote URL is
        // always used.
        if (!Watlas.getConfig().isWeexDebugEnabled())
        {
            bundleUrl = WeexFacade.getInstance().getBundlePreloader().getCachedTemplate(templateUrl, true);
        }
        else
        {
            LogUtils.debug(TAG, "weex debug enable, use remote url");
        }
        // On a cache miss, templateUrl serves as both the bundle and the render URL. On a hit, the
        // cached template is used with templateUrl kept as the URL.
        if (TextUtils.isEmpty(bundleUrl)) {
            return newInstanceWithUrl(activity, fragmentClazz, templateUrl, templateUrl, data, null, containerViewId, bundle);
        } else {
            return newInstanceWithTemplate(activity, fragmentClazz, bundleUrl, templateUrl, data, null, containerViewId, bundle);
        }
    }

    @Override
    public <T extends IFeature> T getFeature(String featureName) {
        if ("provider_tips_bar".equalsIgnoreCase(featureName)) {
            if (this instanceof ITipsBarFeature) {
                return (T) this;
            }
        } else if ("provider_title_bar".equalsIgnoreCase(featureName)) {
            if (this instanceof ITitleBarFeature) {
                return (T) this;
            }
        } else if ("provider_keyboard_hook".equalsIgnoreCase(featureName)) {
            if (this instanceof IKeyboardHookFeature) {
                return (T) this;
            }
        }
        return null;
    }

    @Override
    public void setNavBar(String navBarKey) {
        // navBarKey is a JSON string parsed into a NavBarModel; without a title bar it is still
        // parsed, but nothing is applied.
        NavBarModel navBarModel = JsonUtil.parseObject(navBarKey, NavBarModel.class);
        if (baseTitleBar != null) {
            baseTitleBar.setNavBar(navBarModel, leftMenuClickListener, rightMenuClickListener);
        }
    }

    /**
     * Like the item setters below, this forwards only when a title bar exists. Left and right
     * items are wired to the listeners that raise navbar::left-item-click and
     * navbar::right-item-click.
     */
    @Override
    public void setNavBarTitle(NavBarItem title) {
        if (baseTitleBar != null) {
            baseTitleBar.setNavBarTitle(title);
        }
    }

    @Override
    public void setNavBarRightItem(List<NavBarItem> items) {
        if (baseTitleBar != null) {
            baseTitleBar.setNavBarRightItemList(items, rightMenuClickListener);
        }
    }

    @Override
    public void setNavBarLeftItem(List<NavBarItem> items) {
        if (baseTitleBar != null) {
            baseTitleBar.setNavBarLeftItemList(items, leftMenuClickListener);
        }
    }
}
