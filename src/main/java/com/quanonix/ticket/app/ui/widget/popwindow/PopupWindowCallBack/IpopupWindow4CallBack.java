/*
 * Declares two no-argument click callbacks, one left and one right.
 */
package com.quanonix.ticket.app.ui.widget.popwindow.PopupWindowCallBack;

public interface IpopupWindow4CallBack {
	void onClickPopWindow4Left();
	void onClickPopWindow4Right();
}
