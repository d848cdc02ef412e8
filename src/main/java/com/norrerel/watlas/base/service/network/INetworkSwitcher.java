package com.norrerel.watlas.base.service.network;

/**
 * 网络框架开关
 */

public interface INetworkSwitcher {
  /**
   * 是否开启spdy配置选项
   *
   * @param enableSpdy true: 开启spdy
   *                   false: 关闭spdy
   */
  void enableSpdy(boolean enableSpdy);

  /**
   * 是否开启https配置选项
   *
   * @param enableHttps true: 开启https
   *                    false: 关闭https
   */
  void enableHttps(boolean enableHttps);

}
