/*
 * Pairs a biz name with a bundle version and has no behavior.
 */
package com.norrerel.watlas.weex.support.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class WeexBundleVersion {
  public String bizName;
  public String bundleVersion;

  public WeexBundleVersion() {
  }
}
