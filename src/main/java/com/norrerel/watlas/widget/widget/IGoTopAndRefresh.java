/*
 * Declares two actions with no arguments: scroll to the top, and scroll to the top and then
 * refresh.
 */
package com.norrerel.watlas.widget.widget;

/**
 * 把此接口定义到与底部tab绑定的同一fragment上,实现
 * scrollToTop(第一次返回顶部)和再点击刷新(第二次点击刷新页面应用的更新点)
 *
 */

public interface IGoTopAndRefresh {
      void scrollToTop();
      void scrollToTopAndRefresh();
}
