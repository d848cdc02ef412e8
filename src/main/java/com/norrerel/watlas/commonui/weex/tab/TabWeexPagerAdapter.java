/*
 * Gives the tab pager one TabWeexFragment per tab config, created on first request and cached by
 * position. getFragment serves both the ViewPager, through getItem, and TabWeexActivity, so both
 * work on the same instances. Each tab config becomes a single-Weex config in the fragment's
 * arguments. A null config falls back to the error config, and an empty url to the Weex 404 url.
 */
package com.norrerel.watlas.commonui.weex.tab;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.SchemeContainerType;
import com.norrerel.watlas.weex.support.schemeconfig.SingleWeexSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.TabWeexSchemeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * DESCRIPTION:TAB页面adapter
 */

public class TabWeexPagerAdapter extends FragmentPagerAdapter {
    private TabWeexActivity activity;
    /**
     * Indexed by tab position; a slot stays null until that tab is requested.
     */
    private List<TabWeexFragment> fragments;
    private List<TabWeexSchemeConfig.TabConfig> tabConfigs;
    private String logTag = "TabWeexPagerAdapter";

    public TabWeexPagerAdapter(TabWeexActivity activity,
                               FragmentManager fm, List<TabWeexSchemeConfig.TabConfig> tabConfigs) {
        super(fm);
        this.activity = activity;
        this.fragments = new ArrayList<>();
        this.tabConfigs = tabConfigs;
    }

    /**
     * Repeat calls return the cached instance, so the activity's loop in selectTab does not
     * rebuild fragments.
     */
    public TabWeexFragment getFragment(int position){
        return createFragment(position);
    }

    private TabWeexFragment createFragment(int position){
        TabWeexFragment f = null;

        // Reuse is by list position; new fragments are stored at their tab position, so a list
        // position always matches the tab position.
        if(position >= 0 && position < fragments.size()){
            f = fragments.get(position);
            if(f != null){
                return f;
            }
        }

        // fragment不存在，根据position重新创建
        if(tabConfigs != null && position >= 0 && position < tabConfigs.size()){
            String url = null;
            SingleWeexSchemeConfig weexConfig = null;
            if(tabConfigs != null){
                TabWeexSchemeConfig.TabConfig config = tabConfigs.get(position);
                if(config != null){
                    weexConfig = toSingleWeexConfig(config);
                    url = weexConfig.remoteUrl;
                }
            }
            // A null entry in the list gives the error config with its title bar hidden.
            if(weexConfig == null){
                weexConfig = SingleWeexSchemeConfig.createErrorConfig();
                weexConfig.uiConfig.hideTitlebar = true;
                url = weexConfig.remoteUrl;
            }

            if(TextUtils.isEmpty(url)){
                url = WeexPaths.getWeex404Url();
            }


            Bundle bundle = new Bundle();
            bundle.putSerializable("schemeConfig", weexConfig);

            f = TabWeexFragment.checkCreateFragment(activity,url,bundle);
            // selectTab later resets this to null on tabs that are not selected.
            f.setTitleBarFeatureDelegator(activity);
            // Pads with nulls up to the position: position 2 in an empty cache adds three nulls,
            // then index 2 is filled.
            while(fragments.size() <= position){
                fragments.add(null);
            }
            fragments.set(position, f);
        } else {
            LogUtils.error(logTag,"position error. position:" + position);
        }
        return f;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        TabWeexSchemeConfig.TabConfig tabWeexConfig = getTabConfig(position);
        // Out-of-range positions get an empty title.
        return tabWeexConfig != null ? tabWeexConfig.title : "";
    }

    @Override
    public int getCount() {
        return tabConfigs == null ? 0 : tabConfigs.size();
    }

    private TabWeexSchemeConfig.TabConfig getTabConfig(int position){
        if(tabConfigs != null && position >= 0
                && position < tabConfigs.size()){
            return tabConfigs.get(position);
        }
        return null;
    }

    /**
     * Only remoteUrl and utPageName come from the tab config; the container type is always
     * SINGLE_WEEX.
     */
    private SingleWeexSchemeConfig toSingleWeexConfig(@NonNull  TabWeexSchemeConfig.TabConfig tabConfig){
        SingleWeexSchemeConfig weexConfig = new SingleWeexSchemeConfig();
        weexConfig.containerType = SchemeContainerType.SINGLE_WEEX.getContainerName();
        weexConfig.remoteUrl = tabConfig.remoteUrl;
        weexConfig.utPageName = tabConfig.utPageName;

        // Weex tabs hide their own title bar inside the tab activity.
        BaseSchemeConfig.UiConfig config = new BaseSchemeConfig.UiConfig();
        config.hideTitlebar = true;
        weexConfig.uiConfig = config;

        return weexConfig;
    }

}
