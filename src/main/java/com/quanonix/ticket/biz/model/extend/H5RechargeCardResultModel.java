package com.quanonix.ticket.biz.model.extend;

import java.io.Serializable;

/**
 * recharge result model for h5 (member recharge card)
 * 
 * 
 */
public class H5RechargeCardResultModel implements Serializable {
    /**
     * A true value means the member's card recharge succeeded; false means it failed.
     */
    public boolean cardRechargeResult;

    public H5RechargeCardResultModel(boolean cardRechargeResult) {
        this.cardRechargeResult = cardRechargeResult;
    }
}
