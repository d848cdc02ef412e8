/*
 * Config for a tab container whose tabs may be Weex pages or H5 pages, with a selected index and
 * per-tab settings. applyLocalPrePath rewrites the url only for Weex tabs that have one. clone
 * deep-copies the UI settings and the tab list. createErrorConfig yields a single Weex tab that
 * points at the 404 page.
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
public class TabContainerSchemeConfig extends BaseSchemeConfig {
  private static final long serialVersionUID = 1;

  public String utPageName;

  public int selectedIndex;
  public List<TabItemConfig> tabConfigList;

  @Override
  public void applyLocalPrePath(String buLocalFilePrePath) {
    if (null != tabConfigList) {
      for (TabItemConfig config : tabConfigList) {
        // H5 tabs and tabs with an empty url keep their url as given; a null list item would throw
        // NullPointerException here.
        if (!TextUtils.isEmpty(config.remoteUrl) && config.tabType == TabItemConfig.TYPE_WEEX) {
          config.remoteUrl = UrlPathUtil.withDamaiBaseUrl(config.remoteUrl);
          config.remoteUrl = UrlPathUtil.concatUrl(buLocalFilePrePath, config.remoteUrl);
        }
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    TabContainerSchemeConfig schemeConfig = (TabContainerSchemeConfig) super.clone();

    if (schemeConfig.uiConfig != null) {
      schemeConfig.uiConfig = (UiConfig) schemeConfig.uiConfig.clone();
    }

    // Builds a new list of cloned items, so the copy's tabs can change without touching the
    // original; null items stay null and keep their positions.
    if (schemeConfig.tabConfigList != null) {
      List<TabItemConfig> list = new ArrayList<TabItemConfig>();
      for (TabItemConfig item : schemeConfig.tabConfigList) {
        list.add(item == null ? null : (TabItemConfig) item.clone());
      }
      schemeConfig.tabConfigList = list;
    }

    return schemeConfig;
  }

  /**
   * Fallback whose only tab is at index 0, which matches the default selectedIndex; uiConfig stays
   * null.
   */
  public static TabContainerSchemeConfig createErrorConfig() {
    TabContainerSchemeConfig config = new TabContainerSchemeConfig();
    config.utPageName = "weex404";
    config.containerType = SchemeContainerType.TAB_CONTAINER.getContainerName();
    List<TabItemConfig> list = new ArrayList<TabItemConfig>();
    TabItemConfig errorTab = new TabItemConfig();
    errorTab.utPageName = "weex404";
    errorTab.remoteUrl = WeexPaths.getWeex404Url();
    errorTab.tabType = TabItemConfig.TYPE_WEEX;
    errorTab.title = "出错";
    list.add(errorTab);
    config.tabConfigList = list;
    return config;
  }

  @ObfuscateKeepAll
  public static class TabItemConfig implements Serializable, Cloneable {
    private static final long serialVersionUID = 1;

    public static final int TYPE_WEEX = 1;
    public static final int TYPE_H5 = 2;

    public String utPageName;
    public String pageName;
    public String remoteUrl;
    public int tabType;

    public String title;

    /**
     * A tab is valid only with type 1 or 2 and a non-empty url; for example, type 0 fails whatever
     * its url.
     */
    public boolean isValid() {
      boolean validType = tabType == TYPE_WEEX || tabType == TYPE_H5;
      boolean validURL = !TextUtils.isEmpty(remoteUrl);


      return validType && validURL;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
      // A shallow copy is enough because every field is a string or an int.
      TabItemConfig tabItemConfig = (TabItemConfig) super.clone();
      return tabItemConfig;
    }
  }
}
