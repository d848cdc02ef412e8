/*
 * Hooks a goods list screen queries for its special behaviour: whether the next step is allowed,
 * integer points for the next step and for a cancelled login, button texts, and which optional
 * parts (seat count, end-time check, timer, total, package info) to show or run.
 */
package com.quanonix.ticket.app.presenter.policy;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

/**
 * 提供坑位列表展示特殊逻辑
 */

public interface IPosListLogic {

    /**
     * Two string constants declared alongside checkGoToNext, whose result is a String-keyed map.
     */
    public static final String CANNOTGOTONEXTTIP = "canNotGoToNextTip";
    public static final String CANGOTONEXT       = "canGoToNext";

    /**
     * 支持商品类型
     */
    public final static int POS  = 201;
    public final static int MIX  = 202;
    /**
     * 支持排期
     */
    public final static int SCHEDULE  = 301 ;
    public final static int JUST_BACK = 302;


    /**
     * 点击下一步跳转时特殊逻辑
     */
    public HashMap<String, Object> checkGoToNext(List<GoodVo> mData);


    public int getNextActivityPoint();

    public int getBackToActivityPointWhenLoginCancel();

    public boolean showSelectSeatCount();

    public String getNormalBuyButtonText();
    public String getHasPosBuyButtonText();

    public boolean needToCheckEndTime();
    public boolean shouldInitTimer();


    public boolean shouldShowTotal();
    public boolean needPackageInfo();

}
