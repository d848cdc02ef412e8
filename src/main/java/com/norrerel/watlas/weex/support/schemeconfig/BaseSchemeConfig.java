/*
 * Base scheme config holding a container type name and optional UI settings, shared by the
 * per-container subclasses. Three static sParseTitleBarConfig overloads build a new
 * WatlasTitleBarConfig from a config, a UiConfig or a JSON string. The config and string overloads
 * pass their result to the UiConfig overload, and each overload returns null when its input is
 * null. applyLocalPrePath does nothing here; the subclasses override it to rewrite their urls.
 */
package com.norrerel.watlas.weex.support.schemeconfig;

import androidx.annotation.Nullable;

import com.norrerel.watlas.base.customui.titlebar.WatlasTitleBarConfig;
import com.norrerel.watlas.util.JsonUtil;
import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

@ObfuscateKeepAll
public class BaseSchemeConfig implements Serializable, Cloneable {
  private static final long serialVersionUID = 1;

  public String containerType;
  public UiConfig uiConfig;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow copy: the result shares uiConfig with this object, so subclasses replace that field
    // with a clone.
    BaseSchemeConfig baseSchemeConfig = (BaseSchemeConfig) super.clone();
    return baseSchemeConfig;
  }


  @Nullable
  public static WatlasTitleBarConfig sParseTitleBarConfig(@Nullable BaseSchemeConfig config) {
    if (null != config) {
      return sParseTitleBarConfig(config.uiConfig);
    }

    return null;
  }


  @Nullable
  public static WatlasTitleBarConfig sParseTitleBarConfig(@Nullable UiConfig uiConfig) {
    // Copies the title bar settings field by field into a fresh object, so later edits to the
    // result don't reach the UiConfig; animationType is not copied.
    WatlasTitleBarConfig titleBarConfig = null;

    if (null != uiConfig) {
      titleBarConfig = new WatlasTitleBarConfig();
      titleBarConfig.title = uiConfig.title;
      titleBarConfig.hideTitlebar = uiConfig.hideTitlebar;
      titleBarConfig.hideBackButton = uiConfig.hideBackButton;
      titleBarConfig.hideDividerLine = uiConfig.hideDividerLine;
      titleBarConfig.titlebarConfig = uiConfig.titlebarConfig;
      titleBarConfig.titleTheme = uiConfig.titleTheme;
      titleBarConfig.showUnderStatusBarInAndroid = uiConfig.showUnderStatusBarInAndroid;
    }

    return titleBarConfig;
  }


  @Nullable
  public static WatlasTitleBarConfig sParseTitleBarConfig(@Nullable String configJson) {
    if (null != configJson) {
      // If this parse yields null, the UiConfig overload returns null as well.
      UiConfig uiConfig = JsonUtil.parseObject(configJson, UiConfig.class);
      return sParseTitleBarConfig(uiConfig);
    }

    return null;
  }



  @Nullable
  public WatlasTitleBarConfig parseTitleBarConfig() {
    return sParseTitleBarConfig(uiConfig);
  }


  /**
   * 进行本地预置系统处理配置中的url，进行加工，处理本地预装的规则。
   */
  public void applyLocalPrePath(String buLocalFilePrePath) {

  }






  /**
   * Serializable UI options; a shallow clone is enough because every field is a string or a
   * primitive.
   */
  @ObfuscateKeepAll
  public static class UiConfig implements Serializable, Cloneable {
    private static final long serialVersionUID = 1;

    public String title;
    public boolean hideTitlebar;
    public boolean hideBackButton;
    public boolean hideDividerLine;
    public boolean showUnderStatusBarInAndroid;// android 特有UI配置项
    public String titlebarConfig;

    public String titleTheme;
    public int animationType; // 目前用于转场动画类型，0 默认动画，1 左进右出动画, 2 下进上出动画

    @Override
    public Object clone() throws CloneNotSupportedException {
      UiConfig uiConfig = (UiConfig) super.clone();
      return uiConfig;
    }
  }


}
