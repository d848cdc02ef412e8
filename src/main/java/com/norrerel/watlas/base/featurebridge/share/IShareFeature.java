/*
 * Declares a feature, registered under a provider name, that opens the share flow with string
 * parameters.
 */
package com.norrerel.watlas.base.featurebridge.share;

import com.norrerel.watlas.base.featurebridge.IFeature;

import java.util.Map;

/**
 * 页面分享弹框
 */
public interface IShareFeature extends IFeature {

  String PROVIDER_NAME = "provider_share";

  /**
   * 直接调转到分享页面,到渠道选择页面
   */
  void share(Map<String,String> params);
}
