/*
 * Holds one entry's display state: its text, whether it is selected, whether its icon is shown,
 * plus a sort order and a badge count. ElevatorAdapter reads the text, selected and iconShown
 * values when binding a row.
 */
package com.alibaba.aliweex.adapter.view;

public class ElevatorItem {
  private String text;
  private boolean selected;
  private int sortOrder;
  private int badgeCount;
  private boolean iconShown;

  public int getBadgeCount() {
    return badgeCount;
  }

  public void setBadgeCount(int badgeCount) {
    this.badgeCount = badgeCount;
  }

  /**
   * Only the text is set here; selected and iconShown start false, and sortOrder and badgeCount
   * start at 0.
   */
  public ElevatorItem(String text) {
    this.text = text;
  }

  public String getText() {
    return this.text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public int getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
  }

  public boolean isIconShown() {
    return iconShown;
  }

  public void setIconShown(boolean iconShown) {
    this.iconShown = iconShown;
  }
}
