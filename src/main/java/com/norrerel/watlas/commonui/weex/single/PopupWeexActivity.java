/*
 * Hosts a Weex page as a popup. onCreate reads the intent extras and takes the page URL from a
 * PopupWeexSchemeConfig's remoteUrl, or else from the "url" extra; it also forces that config's
 * title bar hidden and records a page name. It then places a SingleWeexFragment in root_layout.
 * The same extras bundle, with the page name added, becomes the fragment's arguments, and
 * buildParams copies it into a map for the fragment's parameters. getUTPageName reports the name
 * resolved in onCreate, and the enter and exit transitions are fixed fades.
 */
package com.norrerel.watlas.commonui.weex.single;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.commonui.framework.activity.WatlasNoTitleNoEmptyActivity;
import com.norrerel.watlas.commonui.weex.BaseWatlasWeexFragment;
import com.norrerel.watlas.commonui.weex.WatlasWeexFragment;
import com.norrerel.watlas.util.BundleUtil;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.PopupWeexSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.SchemeContainerAnimationType;
import com.norrerel.watlas.weex.support.schemeconfig.SchemeContainerType;

import java.util.HashMap;

/**
 * Popup Weex页面承载的Activity
 */
@Route(path = "/watlas/popupWeex")
public class PopupWeexActivity extends WatlasNoTitleNoEmptyActivity {

    private String tag = "PopupWeexActivity";

    /**
     * This is the popup container name. It stays in place when there are no extras or when parsing
     * throws before resolvePageName runs.
     */
    private String pageName = SchemeContainerType.POPUP_WEEX.getContainerName();

    private SchemeContainerAnimationType animationType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String url = null;
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            // getExtras returns a copy of the intent extras, so the page name put into it below
            // reaches the fragment through this bundle rather than through the intent.
            bundle = getIntent().getExtras();
            if (bundle != null) {
                try {
                    PopupWeexSchemeConfig config = null;
                    if (bundle.containsKey("schemeConfig")) {
                        config = (PopupWeexSchemeConfig) BundleUtil.getBundleValue(bundle,
                            "schemeConfig", PopupWeexSchemeConfig.class);
                    }
                    if (config != null) {
                        url = config.remoteUrl;

                        // 页面切换动画
                        if (config.uiConfig != null) {
                            animationType = SchemeContainerAnimationType
                                .mapToValue(config.uiConfig.animationType);
                        }

                        // 强制隐藏标题栏
                        config.uiConfig = new BaseSchemeConfig.UiConfig();
                        // Any uiConfig from the scheme is replaced by a fresh one, so only
                        // hideTitlebar is set and the scheme's other UI settings are dropped.
                        config.uiConfig.hideTitlebar = true;
                    }
                    // The "url" extra is only a fallback; a config with a remoteUrl takes
                    // precedence.
                    if (url == null) {
                        url = bundle.getString("url");
                    }

                    pageName = resolvePageName(config);
                    bundle.putString(BaseWatlasWeexFragment.FRAGMENT_ARG_WATLAS_UT_PAGE_NAME, pageName);
                } catch (Exception ex) {
                    // A failure while parsing is logged, and onCreate continues with whatever URL
                    // and page name were set before the throw.
                    LogUtils.error(tag, "" + ex);
                }
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_popup_weex);

        this.initStatusAndNavigationBar();

        if (url == null) {
            finish();
        }
        WatlasWeexFragment
            .checkCreateInstanceWithUrl(this, SingleWeexFragment.class, url, buildParams(bundle),
                AppResources.Id.root_layout, bundle);
    }

    private void initStatusAndNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // On API 21 and above the window draws the system bar backgrounds itself, which lets
            // the status bar take the alpha_50_black color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(AppResources.Color.alpha_50_black));
        }
    }

    @NonNull
    private HashMap<String, Object> buildParams(Bundle bundle) {
        // Every extra is copied as is; a null bundle gives an empty map.
        HashMap<String, Object> params = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                params.put(key, bundle.get(key));
            }
        }
        return params;
    }

    @Override
    public String getUTPageName() {
        return this.pageName;
    }

    private String resolvePageName(PopupWeexSchemeConfig config) {
        String defaultName = SchemeContainerType.POPUP_WEEX.getContainerName();
        // When a config is present, its utPageName is used as given; only a missing config falls
        // back to the popup container name.
        return config != null ? config.utPageName : defaultName;
    }

    @Override
    protected int getExitAnimation() {
        // 退出动画
        return AppResources.Anim.fade_out;
    }

    @Override
    protected int getEnterAnimation() {
        // 进入动画
        return AppResources.Anim.fade_in;
    }

    @Override
    public boolean shouldSkipPage() {
        return true;
    }

}
