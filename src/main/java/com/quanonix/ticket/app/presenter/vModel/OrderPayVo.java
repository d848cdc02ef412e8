package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.biz.model.OrderPayMo;

/**
 * How an order was paid: method, total and, for card pay, the card's grade type and upgrade
 * policy.
 */
public class OrderPayVo extends BaseVo<OrderPayMo> {

    public OrderPayVo(OrderPayMo mo) {
        super(mo);
    }

    public String getPayMethod() {
        // Only payMethod maps null to ""; cardGradeType and upgradePolicyCd pass null through.
        return mo != null && mo.payMethod != null ? mo.payMethod : "";
    }

    /** The paid total in yuan, as the order's other amounts are shown; the order carries fen. */
    public String getTotalPrice() {
        // Without mo the result is the plain text "0", not the formatter's output.
        return mo != null ? PriceFormatter.getInstance().formatCentsString(mo.totalPrice) : "0";
    }

    public String getCardGradeType() {
        return mo != null ? mo.cardGradeType : "";
    }

    public String getUpgradePolicyCd() {
        return mo != null ? mo.upgradePolicyCd : "";
    }

    /**
     * The pay channel's payload to pay the order again.
     */
    public String getResult() {
        // Null without mo, unlike the text getters above that return "".
        return mo != null ? mo.result : null;
    }

    public String getCardNumber() {
        return mo != null ? mo.cardNumber : null;
    }

    public String getCardCinemaLinkId() {
        return mo != null ? mo.cardCinemaLinkId : null;
    }

    public String getCardMobile() {
        return mo != null ? mo.cardMobile : null;
    }

    public boolean getNeedVaildCardMobile() {
        // False without mo.
        return mo != null && mo.needVaildCardMobile;
    }

    public String getPointDiscount() {
        return mo != null ? mo.pointDiscount : null;
    }
}
