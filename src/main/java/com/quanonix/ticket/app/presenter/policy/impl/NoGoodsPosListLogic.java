/*
 * POS list logic that runs a timer and an end-time check, hides the total, shows the selected seat
 * count and needs package info. It always lets the user continue, whatever goods are chosen.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IPosListLogic;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

/**
 * 无卖品时的跳转逻辑
 */
public class NoGoodsPosListLogic implements IPosListLogic {
    @Override
    public boolean shouldInitTimer() {
        return true;
    }

    @Override
    public boolean needToCheckEndTime() {
        return true;
    }

    @Override
    public boolean shouldShowTotal() {
        return false;
    }

    @Override
    public String getHasPosBuyButtonText() {
        // These button texts are hard-coded, while the default variant reads its text from string
        // resources.
        return "确定";
    }

    @Override
    public String getNormalBuyButtonText() {
        return "不需要卖品";
    }

    @Override
    public boolean showSelectSeatCount() {
        return true;
    }

    @Override
    public HashMap<String, Object> checkGoToNext(List<GoodVo> goodVoList) {
        // Only canGoToNext is set, and always to true, so goodVoList is ignored and callers never
        // get a canNotGoToNextTip entry from this class.
        final HashMap<String, Object> result = new HashMap<>();

        result.put("canGoToNext", true);

        return result;
    }

    @Override
    public boolean needPackageInfo() {
        return true;
    }

    @Override
    public int getNextActivityPoint() {
        // Fixed codes 202 and 301, distinct from the default variant's 201 and 302.
        return 202;
    }

    @Override
    public int getBackToActivityPointWhenLoginCancel() {
        return 301;
    }
}
