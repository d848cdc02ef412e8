/*
 * Holds one navigation bar button, with its id, kind, content, state and colors, and turns its
 * color strings into a ColorStateList for the pressed and normal states. Items come from the
 * factories, from the full constructor, or from the empty constructor with the public fields set
 * afterwards.
 */
package com.norrerel.watlas.base.featurebridge.titlebar;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;
import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

@ObfuscateKeepAll
public class NavBarItem implements Serializable {
  public static final int NAV_BAR_TYPE_TEXT = 3;
  public static final int NAV_BAR_TYPE_ICONFONT = 1;
  public static final int NAV_BAR_TYPE_IMAGE = 2;
  /**
   * 按钮ID
   */
  public String id;

  /**
   * 按钮类型
   * 1: `iconFont`,
   * 2: `image`,
   * 3: `text`
   */
  public int type;

  /**
   * 按钮内容
   * type为`iconFont`时为icon charCode
   * type为`image`为图片url
   */
  public String content;

  /**
   * 按钮状态
   * 0: 可见不可用
   * 1: 可见可用
   * 2：不可见
   */
  public int state;

  /**
   * icon字体色值
   */
  public String color;

  /**
   * 点击态icon颜色
   */
  public String activeColor;

  public static NavBarItem createTextItem(String title) {
    // The title serves as both id and content, and state starts at 0.
    return new NavBarItem(title, title, NAV_BAR_TYPE_TEXT, 0, null, null);
  }

  public static NavBarItem createIconFontItem(String icon) {
    return new NavBarItem(icon, icon, NAV_BAR_TYPE_ICONFONT, 0, null, null);
  }

  public NavBarItem() {
  }

  public NavBarItem(String id, String content, int type, int state, String color,
      String activeColor) {
    this.id = id;
    this.type = type;
    this.content = content;
    this.state = state;
    this.color = color;
    this.activeColor = activeColor;
  }

  /**
   * Returns null when color is empty or unparseable. Otherwise pressed uses activeColor, falling
   * back to color, and every other state uses color, so "#FF0000" with no activeColor gives red in
   * both.
   */
  public ColorStateList getColorStateList() {
    ColorStateList csl = null;
    Integer defaultColor = getColorFromString(color);
    Integer activeColor = getColorFromString(this.activeColor);
    if (defaultColor != null) {
      int[] colors =
          new int[] { activeColor == null ? defaultColor : activeColor, defaultColor };
      int[][] states = new int[2][];
      // The pressed set comes first because ColorStateList takes the first matching set, and the
      // empty set matches any state.
      states[0] = new int[] { android.R.attr.state_pressed };
      states[1] = new int[] {};
      csl = new ColorStateList(states, colors);
    }
    return csl;
  }

  /**
   * Returns null for an empty string or one Color.parseColor rejects, logging the error instead of
   * throwing.
   */
  public Integer getColorFromString(String colorStr) {
    Integer color = null;
    if (!TextUtils.isEmpty(colorStr)) {
      try {
        color = Color.parseColor(colorStr);
      } catch (Exception e) {
        LogUtils.debug("NavBarModel", "" + e);
      }
    }
    return color;
  }

}
