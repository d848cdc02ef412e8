/*
 * Declares a feature that shows or hides a tips bar at a given priority and reports the bar's
 * status.
 */
package com.norrerel.watlas.base.featurebridge.tipsbar;

import com.norrerel.watlas.base.featurebridge.IFeature;

/**
 * tips bar 展示能力接口
 */
public interface ITipsBarFeature extends IFeature {

  String PROVIDER_NAME = "provider_tips_bar";

  /**
   * The no-network priority sits below the other three, which all share the value 2.
   */
  int PRIORITY_NO_NET = -1;
  int PRIORITY_WEEX = 2;
  int PRIORITY_H5 = 2;
  int PRIORITY_ERROR = 2;

  int getTipsBarStatus();

  void showTipsBar(int priority, TipsBarBean tipsBarBean, ITipsBarListener listener);

  void hideTipsBar(int priority);

}
