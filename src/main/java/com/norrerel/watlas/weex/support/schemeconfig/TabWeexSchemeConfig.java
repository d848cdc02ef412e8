/*
 * Config for a tab container where every tab is a Weex page. applyLocalPrePath rewrites each tab
 * url that is not empty. clone deep-copies the UI settings and the tab list, and createErrorConfig
 * gives one tab that points at the 404 page.
 */
package com.norrerel.watlas.weex.support.schemeconfig;

import android.text.TextUtils;

import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.util.UrlPathUtil;
import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ObfuscateKeepAll
public class TabWeexSchemeConfig extends BaseSchemeConfig {
  private static final long serialVersionUID = 1;

  public String utPageName;

  public int selectedIndex;

  public List<TabConfig> tabConfigList;


  @Override
  public void applyLocalPrePath(String buLocalFilePrePath) {
    if (null != tabConfigList) {
      for (TabConfig config : tabConfigList) {
        // There is no tab type here, so every tab with a url is rewritten; a null item would throw
        // NullPointerException.
        if (!TextUtils.isEmpty(config.remoteUrl)) {
          config.remoteUrl = UrlPathUtil.withDamaiBaseUrl(config.remoteUrl);
          config.remoteUrl = UrlPathUtil.
            concatUrl(buLocalFilePrePath, config.remoteUrl);
        }
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    TabWeexSchemeConfig schemeConfig = (TabWeexSchemeConfig) super.clone();

    if (schemeConfig.uiConfig != null) {
      schemeConfig.uiConfig = (UiConfig) schemeConfig.uiConfig.clone();
    }

    if (schemeConfig.tabConfigList != null) {
      // The new list is presized to the source size, and null entries are copied as null, so tab
      // positions, and with them selectedIndex, still line up.
      List<TabConfig> list = new ArrayList<TabConfig>(schemeConfig.tabConfigList.size());
      for (TabConfig tab : schemeConfig.tabConfigList) {
        list.add(tab == null ? null : (TabConfig) tab.clone());
      }
      schemeConfig.tabConfigList = list;
    }

    return schemeConfig;
  }


  /**
   * Fallback with one tab; selectedIndex defaults to 0 and uiConfig stays null.
   */
  public static TabWeexSchemeConfig createErrorConfig() {
    TabWeexSchemeConfig config = new TabWeexSchemeConfig();
    config.utPageName = "weex404";
    config.containerType = SchemeContainerType.TAB_WEEX.getContainerName();
    List<TabConfig> list = new ArrayList<TabConfig>();
    TabConfig errorTab = new TabConfig();
    errorTab.utPageName = "weex404";
    errorTab.remoteUrl = WeexPaths.getWeex404Url();
    errorTab.title = "出错";
    list.add(errorTab);
    config.tabConfigList = list;
    return config;
  }


  /**
   * Per-tab settings; a shallow clone is enough because every field is a string.
   */
  @ObfuscateKeepAll
  public static class TabConfig implements Serializable, Cloneable {
    private static final long serialVersionUID = 1;

    public String title;
    public String utPageName;
    public String pageName;
    public String remoteUrl;

    @Override
    public Object clone() throws CloneNotSupportedException {
      TabConfig tabConfig = (TabConfig) super.clone();
      return tabConfig;
    }
  }
}
