/*
 * Contract for a host-built title bar, made by IWatlasCustomUiCreator.createTitleBar. It covers
 * left and right menu items, singly or as lists, each with a click listener, plus a title item and
 * whole-bar setup from a NavBarModel with separate left and right listeners. It also has tab
 * layout and divider toggles and gives access to the SegmentedTabLayout.
 */
package com.norrerel.watlas.base.customui.titlebar;

import android.view.View;

import com.norrerel.watlas.base.featurebridge.titlebar.NavBarItem;
import com.norrerel.watlas.base.featurebridge.titlebar.NavBarModel;
import com.norrerel.watlas.widget.SegmentView.SegmentedTabLayout;

import java.util.List;

public interface IWatlasTitleBar {

    public void setNavBarLeftItem(final NavBarItem menuModel, final IWatlasTitleBarMenuClickListener listener);

    /**
     * 设置 左侧的menuItem,支持多个
     *
     * @param menuItems
     * @param listener
     */
    public void setNavBarLeftItemList(final List<NavBarItem> menuItems, final IWatlasTitleBarMenuClickListener listener);

    public void setCenterCommonClickListener(View.OnClickListener listener);

    public void setEnableTabLayout(boolean isEnable);

    public void setDividerLineVisible(boolean isVisible);

    public void setNavBarTitle(NavBarItem title);

    /**
     * Right-side counterparts of the left item setters, taking the same item and listener types.
     */
    public void setNavBarRightItem(final NavBarItem menuModel, final IWatlasTitleBarMenuClickListener listener);

    public void setNavBarRightItemList(final List<NavBarItem> menuModels, final IWatlasTitleBarMenuClickListener listener);

    /**
     * 设置全局的NavBar
     *
     * @param navBar
     * @param leftMenuClickListener
     * @param rightMenuClickListener
     */
    public void setNavBar(NavBarModel navBar, IWatlasTitleBarMenuClickListener leftMenuClickListener, IWatlasTitleBarMenuClickListener rightMenuClickListener);

    public SegmentedTabLayout getTabLayout();
}
