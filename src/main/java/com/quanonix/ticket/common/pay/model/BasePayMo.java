package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.login.model.BaseMo;

import java.io.Serializable;

/**
 * Reply of a call that may need payment: payMethod picks the pay channel and result holds what
 * that channel needs (an empty result means nothing is left to pay outside the app).
 */
public class BasePayMo extends BaseMo implements Serializable {
    /**
     * Subclasses set this in init() from their own ids, so read it only after init() has run on
     * the reply.
     */
    public String orderId;
    public String payMethod;
    public String result;
    public String totalPrice;
    public String cardNumber;
    public String cardMobile;
    public String cardCinemaLinkId;
    public String orderType;
    public boolean needVaildCardMobile;
    public boolean orderSuccessNotPayYet;
    public boolean isWEIXINNeedToBackCheck;

    /**
     * Called on the reply before any field is read; subclasses copy their own ids into orderId.
     */
    public void init() {
    }
}
