/*
 * Message, amount and recommended card rule details for a card-opening privilege; the amount and
 * rule id are boxed Long and may be null, while the rule type is an int starting at 0.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OpenCardPrivilegeInfoMo implements Serializable {
    public String openCardPrivilegeMsg;
    public Long openCardPrivilegeAmount;
    public Long recommendCardRuleId;
    public String recommendCardRuleName;
    public int recommendCardRuleType;
    public String cinemaLinkId;
    public String recommendCardSettlementMsg;
}
