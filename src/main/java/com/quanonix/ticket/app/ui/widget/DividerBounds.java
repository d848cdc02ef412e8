package com.quanonix.ticket.app.ui.widget;

import android.graphics.Rect;

/**
 * 分割线绘制范围的显示
 */
public interface DividerBounds {

    /**
     * 获取分割线绘制范围
     */
    public Rect getBounds(Rect rect, int top, int right, int bottom, int left);

}
