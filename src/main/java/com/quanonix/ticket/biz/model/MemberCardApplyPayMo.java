/*
 * Card-opening payment data built on BasePayMo.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

import java.io.Serializable;

/**
 * 开卡支付信息
 */
public class MemberCardApplyPayMo extends BasePayMo implements Serializable {

    public String cardOrderId;

    /**
     * Copies cardOrderId into the inherited orderId when it is present; a null cardOrderId leaves
     * orderId unchanged.
     */
    @Override
    public void init() {
        if(cardOrderId != null){
            orderId = cardOrderId;
        }
    }

}
