/*
 * Plain field holder for one biz bundle: its versions, the minimum Weex version, a scheme config
 * map, a local file map and a local-prefix flag.
 */
package com.norrerel.watlas.weex.support.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.util.Map;

@ObfuscateKeepAll
public class WeexBundleConfig {

  public Map<String, Object> schemeConfig;
  public String bizName;
  public String bundleVersion;
  public String appVersion;
  public String minAWeexVersion;
  public Map<String, String> localFileMap;
  public boolean useLocalPrePath;
  public WeexBundleConfig() {
  }
}
