/*
 * Forwards JS navigation bar requests to the hosting page's title bar feature, looked up by name
 * on every call. Each method first ignores null input (and, for the title, empty input), then
 * drops the request if the page provides no title bar feature, so JS gets no error either way.
 */
package com.norrerel.watlas.weex.module.impl;

import android.text.TextUtils;

import com.norrerel.watlas.base.featurebridge.titlebar.ITitleBarFeature;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.module.INavigationBarAWXModule;
import com.taobao.weex.annotation.JSMethod;

import java.util.List;

public class NavigationBarAWXModule extends WatlasWXModule implements INavigationBarAWXModule {

    @Override
    public WatlasWeexVersionInfo getVersionInfo() {
        return new WatlasWeexVersionInfo(version, minAWeexVersion, minWeexVersion);
    }

    @JSMethod
    @Override
    public void setupTitleBar(String title) {
        // A null or empty title is ignored, so JS cannot clear the title through this method.
        if (!TextUtils.isEmpty(title)) {
            ITitleBarFeature feature = getFeature("provider_title_bar");
            if (feature != null) {
                feature.setNavBar(title);
            }
        }
    }

    @JSMethod
    @Override
    public void setNavBarRightItem(List<NavBarItem> items) {
        // A null list is ignored, but an empty list is forwarded as is to the feature.
        if (items != null) {
            ITitleBarFeature feature = getFeature("provider_title_bar");
            if (feature != null) {
                feature.setNavBarRightItem(items);
            }
        }
    }

    @JSMethod
    @Override
    public void setNavBarLeftItem(List<NavBarItem> items) {
        if (items != null) {
            ITitleBarFeature feature = getFeature("provider_title_bar");
            if (feature != null) {
                feature.setNavBarLeftItem(items);
            }
        }
    }

    @JSMethod
    @Override
    public void setNavBarTitle(NavBarItem item) {
        if (item != null) {
            ITitleBarFeature feature = getFeature("provider_title_bar");
            if (feature != null) {
                feature.setNavBarTitle(item);
            }
        }
    }
}
