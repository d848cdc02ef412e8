/*
 * Describes a bundle preinstalled from assets into the sandbox, with a check that it names both a
 * biz and a version.
 */
package com.norrerel.watlas.weex.support.model;

import android.text.TextUtils;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class WeexBundlePreloadConfig {

  /**
   * Bundle的assets目录中的文件路径
   */
  public String bundleFilePathInAsset;

  /***
   * Bundle配置文件的assets文件路径
   */
  public String preloadBundleConfigInAsset;

  /**
   * 预装bundle到沙盒中的那个biz的路径
   */
  public String bizName;

  /***
   * Bundle预装在沙盒中的本地版本
   */
  public String bundleVersion;


  /**
   * 判断配置是否是有效的。
   */
  public boolean isValid() {
    // Only the biz name and version are checked, and null or empty text fails; the two asset path
    // fields may still be empty in a config that passes.
    return !TextUtils.isEmpty(bizName) && !TextUtils.isEmpty(bundleVersion);
  }

}
