/*
 * Groups a navigation bar's left buttons, right buttons and title item into one serializable
 * value. The value is reachable both through public fields and through plain getters and setters.
 */
package com.norrerel.watlas.base.featurebridge.titlebar;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;
import java.util.List;

@ObfuscateKeepAll
public class NavBarModel implements Serializable {

  /**
   * 左导航按钮
   */
  public List<NavBarItem> left;

  /**
   * 右导航按钮
   */
  public List<NavBarItem> right;

  /**
   * 标题按钮
   */
  public NavBarItem title;

  public List<NavBarItem> getLeft() {
    return left;
  }

  public void setLeft(List<NavBarItem> left) {
    this.left = left;
  }

  public List<NavBarItem> getRight() {
    return right;
  }

  public void setRight(List<NavBarItem> right) {
    this.right = right;
  }

  public NavBarItem getTitle() {
    return title;
  }

  public void setTitle(NavBarItem title) {
    this.title = title;
  }
}
