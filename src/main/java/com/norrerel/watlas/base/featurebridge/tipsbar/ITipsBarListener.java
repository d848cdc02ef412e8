package com.norrerel.watlas.base.featurebridge.tipsbar;

/**
 * tips bar 行为监听器
 */
public interface ITipsBarListener {

  /**
   * Value passed as clickType when the user taps to refresh.
   */
  int CLICK_TYPE_REFRESH = 1;

  /**
   * @param clickType 点击类型 比如为 刷新
   */
  void onClicked(int clickType, Object data);

}
