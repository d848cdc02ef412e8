package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * Describes one privilege option: its cost and price totals as Strings, the ticket, goods and card
 * entries it covers, its tags and activities, and a validation result string.
 */
public class PrivilegeMo implements Serializable {
    /**
     * An array rather than a List, unlike the other collections here; null until assigned.
     */
    public String[] activityMsg;

    public String privilegeId;

    public String privilegeType;

    public String privilegeTitle;

    public String privilegeDescription;

    public String payMethod;

    public String goodsCost;

    public String ticketCost;

    public String singleTicketCost;

    public String originalTicketTotalPrice;

    public String originalGoodsTotalPrice;

    /**
     * Same name as PreferCouponInfo.privilegeTotalPrice, but this class has no numeric accessor,
     * so parsing is left to the caller.
     */
    public String privilegeTotalPrice;

    public String totalTicketServiceFee;

    public List<TicketOrderMo> ticketInfos;

    public List<GoodMo> goodsInfos;

    public List<MemberCardMo> cardInfos;

    public List<PrivilegeTagSimpleMo> privilegeTags;

    public List<ActivitySimpleMo> activityInfos;

    public String validateResult;

}
