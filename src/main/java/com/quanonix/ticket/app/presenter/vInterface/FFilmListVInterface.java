/*
 * Declares the film-list screen's view for a Mosby loading-content-error presenter. Now-showing
 * and coming-soon films each take a FilmListVo and can be shown as a gallery, a nine-cell grid or
 * a list, and the switch methods choose the tab and the display mode. The presenter also pushes
 * banner ads, empty and no-network states, loading dialogs, toasts, a reminder dialog and
 * navigation. getActivity hands the presenter the host Activity.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;

import java.util.List;

/**
 * 电影列表页面 View Interface
 */
public interface FFilmListVInterface extends MvpLceView {

    /**
     * 设置在映列表
     * @param data
     */
    void setHotFilmData(FilmListVo data);

    /**
     * 设置在映列表画廊
     */
    void showHotFilmGallery();

    /**
     * 设置在映列表九宫格
     */
    void showHotFilmNineRG();

    /**
     * 设置在映列表reclyer
     */
    void showHotFilmList();

    /**
     * 设置即将上映数据
     * @param data
     */
    void setCommingFilmData(FilmListVo data);

    /**
     * 设置即将列表reclyer
     */
    void showCommingFilmList();

    /**
     * 设置即将列表九宫格
     */
    void showCommingFilmNineRG();

    /**
     * 设置即将列表画廊
     */
    void showCommingFilmGallery();

    /**
     * 显示Banner列表
     */
    void showBannerList();

    /**
     * 提供数据，用于初始化banner
     * @param listBanner
     */
    void setBannerListData(List<AdVo> listBanner);

    /**
     * 没有banner数据
     */
    void showNoBannerData();

    /**
     * 切换至列表形式展示电影
     */
    void switchToListMode();

    /**
     * 切换至正在热映
     */
    void switchToHotFilm();

    /**
     * 切换至及即将上映
     */
    void switchToCommingFilm();

    /**
     * 提供显示无网络出错提示布局
     */
    void showNoFilmData(Throwable e, boolean pullToRefresh);

    /**
     * These are the empty-state versions of the gallery and nine-cell grid modes, while
     * showNoFilmData covers the error or no-network case.
     */
    void showNoFilmGalleryData();

    void showNoFilmNineRGData();

    void refreshView();

    void showRemindTipsDialog();

    void pageSkip(Bundle bundle);

    void goToArticleDetailView(String url);

    /**
     * Receives the whole FilmListVo rather than a number, so the view reads the count from it.
     */
    void refreshFilmTotalNum(FilmListVo filmListVo);
    /**
     * 初始化view
     */
    void initView();

    void showLoadingDialog(String tips);

    void showTips(String tips);

    void cancelLoadingDialog();

    void initListener();
    /**
     * 切换二次展示单元
     */
    void switchToSecondShowMode();

    Activity getActivity();
}
