/*
 * Declares a feature that sets the navigation bar either whole from a JSON string or by title,
 * left items and right items.
 */
package com.norrerel.watlas.base.featurebridge.titlebar;

import com.norrerel.watlas.base.featurebridge.IFeature;

import java.util.List;

/**
 * title bar 能力接口
 */
public interface ITitleBarFeature extends IFeature {

  String PROVIDER_NAME = "provider_title_bar";

  void setNavBar(String jsonStr);

  void setNavBarTitle(NavBarItem item);

  void setNavBarLeftItem(List<NavBarItem> list);

  void setNavBarRightItem(List<NavBarItem> list);

}
