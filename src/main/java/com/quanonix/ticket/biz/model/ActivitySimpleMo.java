/*
 * Carries an activity's id, name, full and short tags and payment-related text as public strings,
 * and is serializable so it can be passed along.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivitySimpleMo extends BaseMo implements Serializable {
    public String activityId;
    public String activityName;
    public String activityTag;
    public String shortActivityTag;
    public String checkBankCardNo;
    public String payMethod;
    public String paymentTips;
    public String targetUser;
}
