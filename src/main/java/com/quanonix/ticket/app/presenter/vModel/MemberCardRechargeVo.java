/*
 * Holds the result of a member card recharge together with the amount and cinema id the caller
 * supplied. getCardOrderId prefers the model's cardOrderId, falls back to orderId, and returns
 * null when there is no model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRechargeMo;

import java.io.Serializable;

public class MemberCardRechargeVo implements Serializable {

    private MemberCardRechargeMo memberCardRechargeMo;
    private String rechargeMoney;
    private String cinemaLinkId;

    public MemberCardRechargeVo(MemberCardRechargeMo memberCardRechargeMo, String rechargeMoney, String cinemaLinkId) {
        this.memberCardRechargeMo = memberCardRechargeMo;
        this.rechargeMoney = rechargeMoney;
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    /**
     * Example: a null cardOrderId with orderId "X" returns "X".
     */
    public String getCardOrderId() {
        if (memberCardRechargeMo == null) {
            return null;
        }
        if (memberCardRechargeMo.cardOrderId != null) {
            return memberCardRechargeMo.cardOrderId;
        }
        return memberCardRechargeMo.orderId;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }
}
