/*
 * Callback for objects that react to a new skin value of type SKIN.
 */
package com.quanonix.ticket.common.skin;

/**
 * 皮肤刷新通知接口
 */
public interface SkinRefreshListener<SKIN> {
    void refreshSkin(SKIN skin) ;
}
