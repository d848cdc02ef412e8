/*
 * Recommended-card schedule message and rule; the fields overlap OpenCardPrivilegeInfoMo,
 * including a boxed Long rule id.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class RecommendCardInfoMo implements Serializable{
    public String recommendCardScheduleMsg;

    public Long recommendCardRuleId;

    public int recommendCardRuleType;

    public String cinemaLinkId;
}
