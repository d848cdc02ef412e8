/*
 * Lets a fragment expose its header view and a toolbar height value.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

/**
 * 声明新封装好的fragment（新增窗口封装内容）自己特有（非通用）方法
 */
public interface HeaderFeature {
	View getHeaderView();
	/**
	 * The shown implementation returns a dimension resource id here, not pixels.
	 */
	int getToolBarHeight();
}
