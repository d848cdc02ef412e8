package com.norrerel.watlas.base.featurebridge.webview;

import com.norrerel.watlas.base.featurebridge.IFeature;

/**
 * web view 相关能力
 */
public interface IWebViewFeature extends IFeature {

  /**
   * Key under which the web view feature provider is registered and looked up.
   */
  String PROVIDER_NAME = "provider_web_view";

  /**
   * 弹起了一个 h5 window
   */
  void popWebWindow(JsResultModel resultModel);

  /**
   * 更新 title bar 可见状态
   */
  void updateTitleBarVisibleStatus(boolean hide);
}
