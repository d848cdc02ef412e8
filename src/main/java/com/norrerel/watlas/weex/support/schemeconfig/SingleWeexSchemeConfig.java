/*
 * Config for a container that shows one Weex page from remoteUrl. It rewrites that url against a
 * local prefix and deep-copies its UI settings on clone. It can also build a fallback that points
 * at the 404 page, or fill in missing defaults.
 */
package com.norrerel.watlas.weex.support.schemeconfig;

import androidx.annotation.NonNull;

import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.util.UrlPathUtil;
import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class SingleWeexSchemeConfig extends BaseSchemeConfig {
  private static final long serialVersionUID = 1;

  public String remoteUrl;
  public String utPageName;

  @Override
  public void applyLocalPrePath(String buLocalFilePrePath) {
    // The url first goes through withDamaiBaseUrl, and then concatUrl joins the prefix in front of
    // it. Unlike the tab configs, there is no empty check here.
    this.remoteUrl = UrlPathUtil.withDamaiBaseUrl(this.remoteUrl);
    this.remoteUrl = UrlPathUtil.concatUrl(buLocalFilePrePath, remoteUrl);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    SingleWeexSchemeConfig schemeConfig = (SingleWeexSchemeConfig) super.clone();

    // Replaces the uiConfig shared by the shallow base clone, so edits to the copy don't change
    // the original.
    if (schemeConfig.uiConfig != null) {
      schemeConfig.uiConfig = (UiConfig) schemeConfig.uiConfig.clone();
    }

    return schemeConfig;
  }

  @NonNull
  public static SingleWeexSchemeConfig createErrorConfig() {
    SingleWeexSchemeConfig config = new SingleWeexSchemeConfig();
    config.remoteUrl = WeexPaths.getWeex404Url();
    config.utPageName = "weex404";
    config.containerType = SchemeContainerType.SINGLE_WEEX.getContainerName();
    UiConfig uiConfig = new UiConfig();
    uiConfig.title = "出错";
    config.uiConfig = uiConfig;
    return config;
  }

  /**
   * Changes its argument in place and leaves remoteUrl untouched; a null argument throws
   * NullPointerException.
   */
  public static void ensureConfigValid(SingleWeexSchemeConfig schemaObj) {

    if (schemaObj.utPageName == null) {
      schemaObj.utPageName = "unknown";
    }

    if (schemaObj.uiConfig == null) {
      schemaObj.uiConfig = new UiConfig();
    }


  }
}
