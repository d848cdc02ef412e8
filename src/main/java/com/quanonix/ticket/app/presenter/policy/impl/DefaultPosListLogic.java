/*
 * Default POS list behaviour: there is no timer or end-time check, the total is shown, and both
 * buy buttons read the confirm string. The user may continue only after choosing at least one
 * good.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.policy.IPosListLogic;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.HashMap;
import java.util.List;

public class DefaultPosListLogic implements IPosListLogic {
    @Override
    public boolean shouldInitTimer() {
        return false;
    }

    @Override
    public boolean needToCheckEndTime() {
        return false;
    }

    @Override
    public boolean shouldShowTotal() {
        return true;
    }

    @Override
    public String getHasPosBuyButtonText() {
        return TicketBaseApplication.getStr(R.string.ensure);
    }

    @Override
    public String getNormalBuyButtonText() {
        return TicketBaseApplication.getStr(R.string.ensure);
    }

    @Override
    public boolean showSelectSeatCount() {
        return false;
    }

    @Override
    public HashMap<String, Object> checkGoToNext(List<GoodVo> goodVoList) {
        // The result map always holds canGoToNext. canNotGoToNextTip is added only when
        // canGoToNext is false; for example, a null or empty list gives false plus the
        // choose-a-good prompt.
        final HashMap<String, Object> result = new HashMap<>();

        if (!AppHelper.getInstance().isEmpty(goodVoList)) {
            result.put("canGoToNext", true);
        } else {
            result.put("canGoToNext", false);
            result.put("canNotGoToNextTip", TicketBaseApplication.getStr(R.string.please_choose_to_good));
        }

        return result;
    }

    @Override
    public boolean needPackageInfo() {
        return false;
    }

    @Override
    public int getNextActivityPoint() {
        // These are fixed codes; the no-goods variant returns 202 and 301 for the same two
        // queries.
        return 201;
    }

    @Override
    public int getBackToActivityPointWhenLoginCancel() {
        return 302;
    }
}
