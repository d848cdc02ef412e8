/*
 * Hosts a full-screen Weex page. onCreate reads a SingleWeexSchemeConfig from the intent extras to
 * pick the page URL, the slide direction and whether content sits under the status bar. It then
 * places a SingleWeexFragment in root_layout, passing the extras as both its arguments and its
 * parameters. A missing URL is replaced by the Weex 404 page, so a fragment is created in every
 * case. onResume, the animation getters and getUTPageName read the fields set in onCreate, and
 * activity results and events are passed on to the fragment.
 */
package com.norrerel.watlas.commonui.weex.single;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.ui.statusbar.StatusBarUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrerel.watlas.commonui.AppResources;
import com.norrerel.watlas.commonui.framework.activity.WatlasNoTitleNoEmptyActivity;
import com.norrerel.watlas.commonui.weex.BaseWatlasWeexFragment;
import com.norrerel.watlas.commonui.weex.WatlasWeexFragment;
import com.norrerel.watlas.util.BundleUtil;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.schemeconfig.SchemeContainerAnimationType;
import com.norrerel.watlas.weex.support.schemeconfig.SchemeContainerType;
import com.norrerel.watlas.weex.support.schemeconfig.SingleWeexSchemeConfig;
import com.norrerel.watlas.widget.framework.activityevent.IEventFragment;

import java.util.HashMap;
import java.util.List;

@Route(path = "/watlas/weex")
public class SingleWeexActivity extends WatlasNoTitleNoEmptyActivity {

    private String tag = "SingleWeexActivity";

    private String pageName = SchemeContainerType.SINGLE_WEEX.getContainerName();

    /**
     * This default is kept when the config has no uiConfig, which gives the right-hand slide in
     * both transition getters.
     */
    private SchemeContainerAnimationType animationType = SchemeContainerAnimationType.DEFAULT;

    /**
     * Set only by the scheme's showUnderStatusBarInAndroid flag, and applied on each resume.
     */
    protected boolean showUnderStatusBar = false;

    /**
     * Holds the created fragment so that onEvent can forward events to it.
     */
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String url = null;
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                try {
                    SingleWeexSchemeConfig config = null;
                    if (bundle.containsKey("schemeConfig")) {
                        config = (SingleWeexSchemeConfig) BundleUtil.getBundleValue(bundle,
                            "schemeConfig", SingleWeexSchemeConfig.class);
                    }
                    if (config != null) {
                        url = config.remoteUrl;

                        // 页面切换动画
                        if (config.uiConfig != null) {
                            // The scheme's raw animationType is mapped to the enum; for example,
                            // UP_DOWN makes both transition getters pick the bottom slides.
                            animationType = SchemeContainerAnimationType
                                .mapToValue(config.uiConfig.animationType);
                        }

                        // 状态栏设置
                        if (config.uiConfig != null && config.uiConfig.showUnderStatusBarInAndroid) {
                            showUnderStatusBar = true;
                        }
                    }
                    if (url == null) {
                        url = bundle.getString("url");
                    }

                    pageName = resolvePageName(config);
                    // The page name is stored in the extras bundle, which is also the fragment's
                    // arguments, so the fragment sees the same name.
                    bundle.putString(BaseWatlasWeexFragment.FRAGMENT_ARG_WATLAS_UT_PAGE_NAME, pageName);
                } catch (Exception ex) {
                    LogUtils.error(tag, "" + ex);
                }

            }
        }
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_single_weex);

        if (url == null) {
            // Without any URL, the Weex 404 page is loaded instead of leaving the container empty.
            url = WeexPaths.getWeex404Url();
        }
        fragment = (BaseWatlasWeexFragment) WatlasWeexFragment
            .checkCreateInstanceWithUrl(this, SingleWeexFragment.class, url, buildParams(bundle),
                AppResources.Id.root_layout, bundle);
    }

    @NonNull
    private HashMap<String, Object> buildParams(Bundle bundle) {
        HashMap<String, Object> params = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                params.put(key, bundle.get(key));
            }
        }
        return params;
    }


	@Override
    protected void onResume() {
        super.onResume();
		// The status bar setting is reapplied on every resume rather than once in onCreate.
		applyUnderStatusBar();
    }

    private void applyUnderStatusBar() {
        if (showUnderStatusBar) {
            StatusBarUtils.setTranslucent(getWindow());
        }
    }

    @Override
    public String getUTPageName() {
        return this.pageName;
    }

    private String resolvePageName(SingleWeexSchemeConfig config) {
        String defaultName = SchemeContainerType.SINGLE_WEEX.getContainerName();
        return config != null ? config.utPageName : defaultName;
    }

    @Override
    protected int getExitAnimation() {
        // 退出动画
        int anim = AppResources.Anim.slide_out_right;
        // LEFT_RIGHT and DEFAULT both give the right-hand slide, and any other enum value keeps
        // the slide_out_right set above.
        switch (animationType) {
            case LEFT_RIGHT:
            case DEFAULT:
                anim = AppResources.Anim.slide_out_right;
                break;
            case UP_DOWN:
                anim = AppResources.Anim.slide_out_bottom;
                break;
        }
        return anim;
    }

    @Override
    protected int getEnterAnimation() {
        // 进入动画
        int anim = AppResources.Anim.slide_in_right;
        // Mirrors getExitAnimation: UP_DOWN slides in from the bottom and the rest slide in from
        // the right.
        switch (animationType) {
            case LEFT_RIGHT:
            case DEFAULT:
                anim = AppResources.Anim.slide_in_right;
                break;
            case UP_DOWN:
                anim = AppResources.Anim.slide_in_bottom;
                break;
        }
        return anim;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The result is passed to every fragment that is still added, without matching request
        // codes to fragments.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onEvent(Intent intent) {
        super.onEvent(intent);

        // Events that arrive once finishing has begun are dropped; otherwise only a fragment
        // implementing IEventFragment receives them.
        if (isFinishing()) {
            return;
        }
        if (intent != null) {
            if (fragment instanceof IEventFragment) {
                ((IEventFragment) fragment).onEvent(intent);
            }
        }
    }

    @Override
    public boolean shouldSkipPage() {
        return true;
    }
}
