/*
 * Callback reporting whether a navigation target was found.
 */
package com.norrerel.watlas.service.biz.navigator;

public interface INavigatorCallback {
    /**
     * 找到页面
     */
    void onFound();

    /**
     * 没找到页面的时候的回调
     */
    void onLost();
}
