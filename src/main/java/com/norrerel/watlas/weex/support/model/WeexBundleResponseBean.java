/*
 * Field holder for one bundle entry in a hotpatch response: its download url, versions, scheme
 * config and update flags.
 */
package com.norrerel.watlas.weex.support.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.util.Map;

@ObfuscateKeepAll
public class WeexBundleResponseBean {

  public Map<String, Object> schemeConfig;

  public boolean useLocalPrePath;

  public String weexBundleUrl;
  public String bizName;
  public String bundleVersion;
  public String minAWeexVersion;


  public boolean needForceUpdate; // 是否需要强更

  public WeexBundleResponseBean() {
    // Force update stays off unless parsed data sets it.
    needForceUpdate = false;
  }

}
