/*
 * Hotpatch response holder: the app version plus a list of per-bundle WeexBundleResponseBean
 * entries.
 */
package com.norrerel.watlas.weex.support.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.util.List;

@ObfuscateKeepAll
public class WeexHotpatchResponseBean {
  public String appVersion;
  public List<WeexBundleResponseBean> bundleList;

  public WeexHotpatchResponseBean() {
  }
}
