/*
 * Plain holder pairing a biz name and bundle version with the path of a downloaded zip file.
 */
package com.norrerel.watlas.weex.support.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class HotPatchPreDownloadInfo {
  public String bundleVersion;
  public String bizName;
  public String downloadedZipFile;

  public HotPatchPreDownloadInfo() {
  }
}
