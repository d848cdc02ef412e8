/*
 * Supplies the tab container's ViewPager with one fragment per tab config and caches each, so
 * later lookups by position return the same instance. createFragment picks the kind by tabType: 2
 * builds a web fragment from the tab's URL, 1 builds a weex fragment from a single-page weex
 * config, and any other value gets a weex error page. Each created fragment that implements
 * ITabFragment is handed the title bar delegator given to the constructor. Page count and titles
 * come straight from the shared tab config list.
 */
package com.norrerel.watlas.commonui.tabcontainer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.commonui.weex.tab.TabWeexFragment;
import com.norrerel.watlas.commonui.webview.WindvaneFragmentFactory;
import com.norrerel.watlas.util.UrlUtil;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.SchemeContainerType;
import com.norrerel.watlas.weex.support.schemeconfig.SingleWeexSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.TabContainerSchemeConfig;

import java.util.ArrayList;
import java.util.List;

public class TabWeexPagerAdapter extends FragmentPagerAdapter {

    /**
     * Caches created fragments, indexed by position. Slots for positions not yet created are null.
     */
    private List<Fragment> fragments;
    /**
     * Context used to create every tab fragment.
     */
    private FragmentActivity activity;
    /**
     * Set as title bar delegator on each ITabFragment this adapter creates.
     */
    private ITitleBarFeature titleBarFeature;
    private String tag = "TabWeexPagerAdapter";
    /**
     * Shared with the container; page count, titles and tab kinds are all read from it.
     */
    private List<TabContainerSchemeConfig.TabItemConfig> tabConfigList;

    public TabWeexPagerAdapter(FragmentActivity activity, ITitleBarFeature titleBarFeature, FragmentManager fm,
            List<TabContainerSchemeConfig.TabItemConfig> tabConfigList) {
        super(fm);
        fragments = new ArrayList<>();
        this.activity = activity;
        this.titleBarFeature = titleBarFeature;
        this.tabConfigList = tabConfigList;
    }

    /**
     * Returns the cached fragment or creates it, so repeated calls for a position give the same
     * instance.
     */
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    /**
     * A cached non-null fragment is returned first. Otherwise an in-range position gets a new
     * fragment that is stored, padding the cache with nulls as needed; e.g. creating position 3
     * first on an empty cache adds four nulls and then sets slot 3. An out-of-range position
     * returns null and caches nothing.
     */
    private Fragment createFragment(int position) {
        Fragment fragment = null;
        if (position >= 0 && position < fragments.size()) {
            fragment = fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }
        if (tabConfigList != null && position >= 0 && position < tabConfigList.size()) {
            TabContainerSchemeConfig.TabItemConfig tabItemConfig = tabConfigList.get(position);
            // tabType 2: H5 page, 1: weex page
            if (tabItemConfig.tabType == 2) {
                fragment = createH5Fragment(tabItemConfig);
            } else if (tabItemConfig.tabType == 1) {
                fragment = createWeexFragment(tabItemConfig);
            } else {
                fragment = createErrorFragment();
            }
            while (fragments.size() <= position) {
                fragments.add(null);
            }
            // A null result from a factory is stored as null, so the next call tries to build it
            // again.
            fragments.set(position, fragment);
        } else {
            LogUtils.debug(tag, "position error. position:" + position);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions get an empty title rather than null.
        TabContainerSchemeConfig.TabItemConfig tabItemConfig = getTabItemConfig(position);
        if (tabItemConfig != null) {
            return tabItemConfig.title;
        }
        return "";
    }

    @Override
    public int getCount() {
        // A null list means zero pages.
        return tabConfigList == null ? 0 : tabConfigList.size();
    }

    private TabContainerSchemeConfig.TabItemConfig getTabItemConfig(int position) {
        if (tabConfigList != null && position >= 0 && position < tabConfigList.size()) {
            return tabConfigList.get(position);
        }
        return null;
    }

    private Fragment createWeexFragment(TabContainerSchemeConfig.TabItemConfig tabItemConfig) {
        SingleWeexSchemeConfig schemeConfig = null;
        String weexUrl = null;
        // A null item falls back to the error config with its title bar hidden, and an empty URL
        // falls back to the weex 404 address; the config reaches TabWeexFragment under
        // "schemeConfig".
        if (tabItemConfig != null) {
            schemeConfig = buildSingleWeexConfig(tabItemConfig);
            weexUrl = schemeConfig.remoteUrl;
        }

        if (schemeConfig == null) {
            schemeConfig = SingleWeexSchemeConfig.createErrorConfig();
            schemeConfig.uiConfig.hideTitlebar = true;
            weexUrl = schemeConfig.remoteUrl;
        }
        if (TextUtils.isEmpty(weexUrl)) {
            weexUrl = WeexPaths.getWeex404Url();
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("schemeConfig", schemeConfig);

        // A null result is returned as is and gets no delegator.
        Fragment fragment = TabWeexFragment.checkCreateFragment(activity, weexUrl, bundle);

        if (fragment != null && fragment instanceof ITabFragment) {
            ITabFragment tabFragment = (ITabFragment) fragment;
            tabFragment.setTitleBarFeatureDelegator(titleBarFeature);
        }
        return fragment;
    }

    private Fragment createErrorFragment() {
        SingleWeexSchemeConfig schemeConfig;
        String weexUrl;
        // Builds the same fallback page createWeexFragment uses for a null item: the error config
        // with its title bar hidden, opened at its URL or, when that is empty, the weex 404
        // address.
        schemeConfig = SingleWeexSchemeConfig.createErrorConfig();
        schemeConfig.uiConfig.hideTitlebar = true;
        weexUrl = schemeConfig.remoteUrl;

        if (TextUtils.isEmpty(weexUrl)) {
            weexUrl = WeexPaths.getWeex404Url();
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("schemeConfig", schemeConfig);

        TabWeexFragment fragment = TabWeexFragment.checkCreateFragment(activity, weexUrl, bundle);

        if (fragment != null && fragment instanceof ITabFragment) {
            ITabFragment tabFragment = (ITabFragment) fragment;
            tabFragment.setTitleBarFeatureDelegator(titleBarFeature);
        }
        return fragment;
    }

    private Fragment createH5Fragment(TabContainerSchemeConfig.TabItemConfig tabItemConfig) {
        Fragment fragment = null;
        // Needs a non-empty remoteUrl and tabType 2, else the error page is used. The URL goes
        // through UrlUtil.concatH5Url, and that final URL both picks the fragment class from
        // WindvaneFragmentFactory and is passed under "url".
        if (tabItemConfig != null && !TextUtils.isEmpty(tabItemConfig.remoteUrl) && tabItemConfig.tabType == 2) {
            TabTitleModel tabTitleModel = new TabTitleModel();
            tabTitleModel.name = tabItemConfig.pageName;
            tabTitleModel.url = tabItemConfig.remoteUrl;
            String url = UrlUtil.concatH5Url(tabTitleModel.url);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            fragment = Fragment.instantiate(activity, WindvaneFragmentFactory.getTabWindvaneClassName(url), bundle);
            if (fragment instanceof ITabFragment) {
                ((ITabFragment) fragment).setTitleBarFeatureDelegator(titleBarFeature);
            }
        } else {
            fragment = createErrorFragment();
        }

        return fragment;
    }

    private SingleWeexSchemeConfig buildSingleWeexConfig(@NonNull TabContainerSchemeConfig.TabItemConfig tabItemConfig) {
        // Copies only remoteUrl and utPageName from the tab; the container type is fixed to single
        // weex.
        SingleWeexSchemeConfig schemeConfig = new SingleWeexSchemeConfig();
        schemeConfig.containerType = SchemeContainerType.SINGLE_WEEX.getContainerName();
        schemeConfig.remoteUrl = tabItemConfig.remoteUrl;
        schemeConfig.utPageName = tabItemConfig.utPageName;

        // Weex tabs hide their own title bar inside the tab container.
        BaseSchemeConfig.UiConfig uiConfig = new BaseSchemeConfig.UiConfig();
        uiConfig.hideTitlebar = true;
        schemeConfig.uiConfig = uiConfig;
        return schemeConfig;
    }
}
