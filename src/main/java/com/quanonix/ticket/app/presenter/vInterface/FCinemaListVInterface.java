/*
 * Declares the cinema-list screen's view for a Mosby loading-content-error presenter. Banner ads,
 * filter options and the cinema list each have a method that supplies the data, and some also have
 * a show method or an empty or no-network fallback. The presenter also drives loading dialogs,
 * toasts, and navigation through a Bundle or a web article URL.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NamedCount;

import java.util.List;

public interface FCinemaListVInterface extends MvpLceView {

    void initView();
    void initListener();
    void setBannerListData(List<AdVo> data);

    void showBannerList();

    void showNoBannerData();

    /**
     * Takes two NamedCount lists at once, the filter entries and listFilter, so both can be set in
     * one call.
     */
    void setScreenData(List<NamedCount> data, List<NamedCount> listFilter);

    /**
     * 设置影院列表数据
     * @param data
     */
    void setCinemaData(List<CinemaVo> data);

    /**
     * 显示影院数据
     */
    void showCinemaList();

    /**
     * 提供展示无网络弹窗
     * @param e
     * @param pullToRefresh
     */
    void showNoCinemaListData(Throwable e, boolean pullToRefresh);
    /**
     * 跳转指定页面(webView)
     * @param url
     */
    void goToArticleDetailView(String url);
    /**
     * 显示加载弹窗
     * @param tips
     */
    void showLoadingDialog(String tips);
    /**
     * 提示Toast
     * @param tips
     */
    void showTips(String tips);

    /**
     * 取消加载弹窗
     */
    void cancelLoadingDialog();

    /**
     * 页面跳转
     * @param bundle 传参
     */
    void pageSkip(Bundle bundle);

    /**
     * 影院列表数据
     * @param list
     */
    void setCinemaVoList(List<CinemaVo> list);

    /**
     * Lets the presenter read a name back from the fragment.
     */
    String getFragmentName();
}
