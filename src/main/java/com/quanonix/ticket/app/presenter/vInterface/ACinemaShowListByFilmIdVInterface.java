/*
 * Declares the view contract of a screen that lists cinemas for one film, on Mosby's MvpLceView.
 * It covers navigation with a Bundle, tips and loading dialogs, the cinema list, a horizontal date
 * strip with a selectable item, empty and login states, and access to the host Activity.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

public interface ACinemaShowListByFilmIdVInterface extends MvpLceView {
	/**
	 * 下一页跳转
	 * @param bundle
	 */
	void pageSkip(Bundle bundle);

	/**
	 * 显示提示信息
	 * @param toastMessage
	 */
	void showTips(String toastMessage);

	/**
	 * 设置电影院数据
	 */
	void setCinemaData(List<CinemaVo> cinemaVoList);

	/**
	 * 取消加载中对话框
	 */
	void cancelLoadingDialog();

	/**
	 * 初始化控件
	 */
	void initView();

	/**
	 * 初始化日期滚动条
	 * @param dates 日期
	 */
	void initShowDateHSV(List<String> dates);

	/**
	 * 初始化监听器
	 */
	void initListener();

	/**
	 * 加载提示对话框
	 * @param msg : 显示内容
	 */
	void showLoadingDialog(String msg);

	Activity getActivity();

	void selectShowDateHSVItem(int i);

	/**
	 * Takes an error and a pull-to-refresh flag, the same pair of arguments as MvpLceView's
	 * showError.
	 */
	void showNoCinemaListData(Throwable e, boolean pullToRefresh);

	void showCinemaList();

	void showDateList();

	/**
	 * 是否登录
	 */
	void isLogin(boolean hasLogin);
}
