package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

/**
 * 主界面视图接口
 */
public interface AMainPageVInterface extends MvpLceView {
    /**
     * 处理页面切换
     * @param bundle 页面携带的页面信息
     */
    void pageSkip(Bundle bundle);

    /**
     * 初始化主界面fragment
     */
    void initFragment(int position);

    /**
     * 初始化城市标识
     */
    void initCity();

    /**
     * 切换城市对话框
     */
    void showSwitchCityDialog();

    /**
     * 切换界面时,根据界面调整标题栏
     * @param position fragment页面在数组中的位置
     */
    void initToolBar(int position);

    /**
     * 控件初始化
     */
    void initView();

    /**
     * 根据fragment的位置选择相应的fragment
     * @param position fragment顺序号
     */
    void selectFragment(int position);
}
