/*
 * Supplies one web-view fragment per tab to a ViewPager from a list of tab models. getItem goes
 * through createFragment, which returns a cached fragment for the position when one exists.
 * Otherwise it builds a bundle carrying the tab's url and instantiates the fragment class that
 * WindvaneFragmentFactory picks for that url. It hands the title bar feature to the two known tab
 * fragment types, then caches the result. Titles and the count read the same list, and a null list
 * behaves as zero tabs.
 */
package com.norrerel.watlas.commonui.webview.tab;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.commonui.tabcontainer.TabTitleModel;
import com.norrerel.watlas.commonui.webview.WindvaneFragmentFactory;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    // created fragments, keyed by tab position
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();

    private List<TabTitleModel> tabs;
    private String fragmentClassName;

    private Context context;
    private ITitleBarFeature titleBarFeature;

    public TabFragmentAdapter(@NonNull FragmentManager fm, @NonNull Context context, @NonNull List<TabTitleModel> tabs, @NonNull String fragmentClassName, ITitleBarFeature titleBarFeature) {
        super(fm);
        this.context = context;
        this.tabs = tabs;
        this.fragmentClassName = fragmentClassName;
        this.titleBarFeature = titleBarFeature;
    }

    @Override
    public Fragment getItem(int i) {
        return createFragment(i);
    }


    /**
     * Lookup order is cache, then bounds check, then creation. A null model or an out-of-range
     * position returns null and caches nothing, so a later call for that position tries again.
     */
    private Fragment createFragment(int position) {
        Fragment fragment = null;

        try {
            fragment = fragmentCache.get(position);
        } catch (Exception ignore) {
        }

        if (fragment != null) {
            return fragment;
        }

        // Example: with 3 tabs, position 3 or -1 returns the still-null fragment.
        if (tabs == null || (position < 0 || position >= tabs.size())) {
            return fragment;
        }

        TabTitleModel tabTitleModel = tabs.get(position);

        if (tabTitleModel != null) {
            String url = tabTitleModel.url;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // The concrete fragment class depends on the url, not on the class name passed to the
            // constructor; the page reads its address from the "url" argument.
            fragment = Fragment.instantiate(context, WindvaneFragmentFactory.getTabWindvaneClassName(url), bundle);

            // Any other class the factory returns gets no title bar feature.
            if (fragment instanceof TabWindvaneUcFragment) {
                ((TabWindvaneUcFragment) fragment).setTitleBarFeatureDelegator(titleBarFeature);
            } else if (fragment instanceof TabWindvaneFragment) {
                ((TabWindvaneFragment) fragment).setTitleBarFeatureDelegator(titleBarFeature);
            }
            // Caching keeps one instance per position, so repeated getItem calls for the same tab
            // return the same fragment.
            fragmentCache.put(position, fragment);
        }

        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        String name = "";
        // Out-of-range positions get an empty title. A present model whose name is null yields
        // null.
        if (tabs == null || (position < 0 || position >= tabs.size())) {
            return name;
        }
        TabTitleModel tabTitleModel = tabs.get(position);
        if (tabTitleModel != null) {
            name = tabTitleModel.name;
        }
        return name;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

}
