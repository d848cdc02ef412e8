/*
 * Navigation bar contract whose methods take a title string or NavBarItem values;
 * NavigationBarAWXModule implements each by forwarding to the page's title bar feature and reuses
 * these constants for its version info.
 */
package com.norrerel.watlas.weex.module;

import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;

import java.util.List;

public interface INavigationBarAWXModule {

    String exportName = "moviepro-module-navigation-bar";
    String version = "1.0.0";
    String minAWeexVersion = "1";
    String minWeexVersion  = "0.10";

    /**
     * 设置导航栏title和style
     *
     */
    void setupTitleBar(String title);

    /**
     * 设置导航右按钮
     *
     */
    void setNavBarRightItem(List<NavBarItem> items);

    /**
     * 设置导航左按钮
     *
     */
    void setNavBarLeftItem(List<NavBarItem> items);

    /**
     * 设置导航条标题
     *
     */
    void setNavBarTitle(NavBarItem item);
}
