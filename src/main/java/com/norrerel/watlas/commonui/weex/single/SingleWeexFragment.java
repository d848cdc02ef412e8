/*
 * A Weex fragment for a single page whose URL, title bar and page name come from a
 * SingleWeexSchemeConfig. onCreate parses the arguments into that config, a title, a title-bar
 * config string and a hide flag, and falls back to getCustomSchemeConfig, which subclasses
 * override. initTitleBar then builds the native title bar from these values. The fragment also
 * acts as the share feature, capturing the Weex view as a bitmap for the share service. It turns
 * scroll-to-top requests into a global Weex event, and loadSchemeConfig reads a page's config from
 * the bundle cache, substituting an error config when none fits.
 */
package com.norrerel.watlas.commonui.weex.single;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ali.yulebao.utils.ClickGuard;
import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.ToastUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBarMenuClickListener;
import com.norrerel.watlas.base.featurebridge.IFeature;
import com.norrerel.watlas.base.featurebridge.share.IShareFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.commonui.weex.WatlasWeexFragment;
import com.norrerel.watlas.commonui.weex.WeexCaptureUtil;
import com.norrerel.watlas.service.biz.share.DataParcel;
import com.norrerel.watlas.service.biz.share.IShareService;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.SingleWeexSchemeConfig;
import com.norrerel.watlas.widget.widget.IGoTopAndRefresh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SingleWeexFragment extends WatlasWeexFragment implements IShareFeature, IGoTopAndRefresh {
    private String TAG = "SingleWeexFragment";

    /**
     * Null until onCreate parses the arguments, and stays null if neither the arguments nor
     * getCustomSchemeConfig supply a config.
     */
    protected SingleWeexSchemeConfig mSingleWeexSchemeConfig;
    protected String mTitle = "";
    private String mTitleConfig;
    public final String ID_NATIVE_BTN_BACK = "native_btn_back";

    /**
     * Comes from the "hideTitleBar" string argument and hides the title bar view before the scheme
     * settings are applied.
     */
    private boolean bHideTitleBarByDefault = false;

    @Override
    protected String getDefaultTemplate() {
        // 请求默认模板，继承的子类设置的配置优先!
        SingleWeexSchemeConfig config = getCustomSchemeConfig();

        // 如果是调试模式并且使用了本地bundle，则走bundle本地化，取消返回默认模板
        if (Watlas.getConfig().isDebugMode() && Watlas.getConfig().isLocalBundle()) {
            // In debug mode with local bundles, no cached template is returned, so the page loads
            // its own bundle.
            return null;
        }

        // 如果页面定义的配置另外定义了默认模板的地址，则优先使用页面定义的模板地址
        if (config != null && !TextUtils.isEmpty(config.remoteUrl)) {
            // This reads getCustomSchemeConfig rather than the parsed config, so only a
            // subclass-defined remoteUrl gets a cached template.
            return WeexFacade.getInstance().getBundlePreloader()
                .getCachedTemplate(config.remoteUrl, true);
        }
        return null;
    }

    @Override
    protected String getDefaultUrl() {
        if (mSingleWeexSchemeConfig != null && !TextUtils
            .isEmpty(mSingleWeexSchemeConfig.remoteUrl)) {
            return mSingleWeexSchemeConfig.remoteUrl;
        }
        return null;
    }

    @Override
    public String getUTPageName() {
        String pageName = mSingleWeexSchemeConfig != null ? mSingleWeexSchemeConfig.utPageName : null;
        // An empty or missing utPageName in the config falls back to the parent's page name.
        pageName = TextUtils.isEmpty(pageName) ? super.getUTPageName() : pageName;
        return pageName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the config and title fields that getDefaultUrl, getUTPageName and initTitleBar
        // read.
        parseArgument(getArguments());
    }

    @Override
    protected void initTitleBar(IWatlasTitleBar baseTitleBar) {
        super.initTitleBar(baseTitleBar);
        if (bHideTitleBarByDefault && baseTitleBar instanceof View) {
            ((View) baseTitleBar).setVisibility(View.GONE);
        }
        // A title_config argument replaces all scheme settings. Otherwise hideTitlebar hides the
        // bar and the back button; failing that, a titlebarConfig string is used; and last, a
        // plain text title with an optional back button and divider.
        if (!TextUtils.isEmpty(mTitleConfig)) {
            setNavBar(mTitleConfig);
        } else {
            boolean isShowBackButton = true;
            if (mSingleWeexSchemeConfig != null) {
                // A config without a uiConfig is treated as having a fresh default UiConfig.
                BaseSchemeConfig.UiConfig uiConfig = mSingleWeexSchemeConfig.uiConfig != null ? mSingleWeexSchemeConfig.uiConfig
                    : new BaseSchemeConfig.UiConfig();

                if (baseTitleBar != null) {
                    if (uiConfig.hideTitlebar) {
                        if (this.baseTitleBar instanceof View) {
                            ((View) this.baseTitleBar).setVisibility(View.GONE);
                        }
                        isShowBackButton = false;
                    } else {
                        String config = uiConfig.titlebarConfig;
                        String title = uiConfig.title;
                        if (!TextUtils.isEmpty(config)) {
                            // isShowBackButton stays true in this branch, so a titlebarConfig page
                            // also gets the native back button added below.
                            setNavBar(config);
                        } else {
                            baseTitleBar
                                .setNavBarTitle(
                                    NavBarItem.createTextItem(
                                        TextUtils.isEmpty(title) ? "" : title));
                            isShowBackButton = !uiConfig.hideBackButton;
                            baseTitleBar.setDividerLineVisible(!uiConfig.hideDividerLine);
                        }
                    }
                }
            } else {
                LogUtils.warn(TAG, "no scheme config");
            }
            if (baseTitleBar != null) {
                if (isShowBackButton) {
                    NavBarItem backButtonItem = getBackButtonItem();
                    baseTitleBar.setNavBarLeftItem(backButtonItem, new IWatlasTitleBarMenuClickListener() {
                        @Override
                        public void onMenuClicked(Map<String, Object> item) {
                            // The page may consume the back press. Only when it does not is the
                            // result set to RESULT_CANCELED and the activity finished.
                            if (onBackPressed()) {
                                return;
                            }
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_CANCELED);
                            }
                            finishActivity();
                        }
                    });
                }

                // A non-empty "title" argument overrides the scheme title set above.
                if (!TextUtils.isEmpty(mTitle)) {
                    baseTitleBar.setNavBarTitle(NavBarItem.createTextItem(mTitle));
                }
            }
        }

        if (Watlas.getConfig().isDebugMode()) {
            if (mSingleWeexSchemeConfig != null && !TextUtils
                .isEmpty(mSingleWeexSchemeConfig.remoteUrl)) {
                // In debug mode the remote URL is shown in the title.
                this.debugTryShowWeexUrlInTitle(mSingleWeexSchemeConfig.remoteUrl);
            }
        }
    }

    /**
     * Replaces the title bar contents with just the native back button, which uses the same back
     * handling as initTitleBar, then makes the bar visible. Nothing happens when there is no title
     * bar.
     */
    protected void showDefaultTitleBar() {
        NavBarModel navBarModel = new NavBarModel();
        ArrayList<NavBarItem> navBarItems = new ArrayList<>();
        NavBarItem navBarItem = getBackButtonItem();
        navBarItems.add(navBarItem);
        navBarModel.left = navBarItems;
        if (baseTitleBar != null) {
            baseTitleBar.setNavBar(navBarModel, new IWatlasTitleBarMenuClickListener() {
                @Override
                public void onMenuClicked(Map<String, Object> item) {
                    if (onBackPressed()) {
                        return;
                    }
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_CANCELED);
                    }
                    finishActivity();
                }
            }, null);
            showTitleBar();
        }
    }

    protected void showTitleBar() {
        updateTitleBarVisibleStatus(true);
    }

    protected void hideTitleBar() {
        updateTitleBarVisibleStatus(false);
    }

    public void updateTitleBarVisibleStatus(boolean show) {
        if (mTitleBar == null) {
            return;
        }
        // The view is changed only when its visibility differs from the requested one; a null
        // mTitleBar is ignored.
        if (mTitleBar.getVisibility() != View.VISIBLE && show) {
            mTitleBar.setVisibility(View.VISIBLE);
        } else if (mTitleBar.getVisibility() != View.GONE && !show) {
            mTitleBar.setVisibility(View.GONE);
        }
    }

    protected NavBarItem getBackButtonItem() {
        NavBarItem backButton = new NavBarItem();
        backButton.id = ID_NATIVE_BTN_BACK;
        backButton.type = 3;
        // The button's content is the icon_font_watlas_back string resource.
        backButton.content = this.getString(AppResources.Strings.icon_font_watlas_back);
        return backButton;
    }

    private void parseArgument(Bundle bundle) {
        if (bundle != null) {
            try {
                // A value of another type throws here and is only logged, leaving the config null
                // so the fallback below applies. The title arguments are still read.
                mSingleWeexSchemeConfig = (SingleWeexSchemeConfig) (bundle
                    .get("schemeConfig"));
            } catch (Exception ex) {
                LogUtils.error(TAG, "" + ex);
            }
            mTitle = bundle.getString("title");
            mTitleConfig = bundle.getString("title_config");
            // Only the string "true", in any letter case, hides the bar; a missing key gives
            // false.
            bHideTitleBarByDefault = Boolean
                .parseBoolean(
                    bundle.getString("hideTitleBar", "false"));
        } else {
            LogUtils.error(TAG, "bundle == null");
        }

        if (mSingleWeexSchemeConfig == null) {
            // 取默认配置
            SingleWeexSchemeConfig config = getCustomSchemeConfig();
            mSingleWeexSchemeConfig = config;
        }
    }

    @Override
    public <T extends IFeature> T getFeature(String featureName) {
        // Features from the parent class come first; "provider_share", matched ignoring case, then
        // returns this fragment.
        IFeature iFeature = super.getFeature(featureName);
        if (iFeature != null) {
            return (T) iFeature;
        }

        if ("provider_share".equalsIgnoreCase(featureName) && this instanceof IShareFeature) {
            return (T) this;
        }

        return null;
    }

    @Override
    public void share(Map<String, String> params) {
        // 防抖
        if (ClickGuard.isFastClickWithin(1000L)) {
            return;
        }

        // 截屏
        WeexCaptureUtil.captureWeexInstance(getWXSDKInstance(), new WeexCaptureUtil.ICaptureCallback() {
            @Override
            public void onViewCaptured(Bitmap bitmap) {
                if (bitmap == null) {
                    // A null capture only shows a retry toast.
                    LogUtils.debug("Morgan", "截图为空");
                    ToastUtils.show(getActivity(), "分享截图失败，请重试");
                    return;
                }
                // The parcel is passed empty, so the bitmap carries the content. The share is
                // skipped without notice when no "watlas_share" service is registered.
                DataParcel dataParcel = new DataParcel();
                IShareService service = (IShareService) Watlas.getServiceRegistry()
                    .getService("watlas_share");
                if (service != null) {
                    service.startShare(getActivity(), dataParcel, bitmap);
                }
            }
        });
    }

    /**
     * 读取页面配置，取不到时使用错误配置，并校验配置
     */
    protected SingleWeexSchemeConfig loadSchemeConfig(String bundleUrl,
                                                      String instanceId) {
        // 从缓存中读取页面配置
        BaseSchemeConfig config = WeexFacade.getInstance().getBundleCache()
            .getSchemeConfig(bundleUrl, instanceId);
        SingleWeexSchemeConfig pageConfig = null;
        // A cached config of any other type is treated as missing.
        if (config != null && config instanceof SingleWeexSchemeConfig) {
            pageConfig = (SingleWeexSchemeConfig) config;
        }

        if (pageConfig == null) {
            pageConfig = SingleWeexSchemeConfig.createErrorConfig();
        }

        // Every returned config, whether cached or the error config, goes through
        // ensureConfigValid.
        SingleWeexSchemeConfig.ensureConfigValid(pageConfig);

        return pageConfig;
    }

    @Override
    public void scrollToTop() {
        // 发送滚动到顶部事件
        this.fireGlobalEvent("navbar::reqeust-to-scroll-top", null);
    }

    @Override
    public void scrollToTopAndRefresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("refresh", true);
        this.fireGlobalEvent("navbar::reqeust-to-scroll-top", params);
    }

    /**
     * Returns null here, so parseArgument and getDefaultTemplate get a config only from subclasses
     * that override this.
     */
    protected SingleWeexSchemeConfig getCustomSchemeConfig() {
        // 子类重写以提供自定义的页面配置
        return null;
    }

}
