/*
 * Gathers payment-related choices: member cards, with a separate initCards list, privileges, pay
 * tools, coupons, an open-card privilege and the preferred-coupon result, plus several flag and
 * text strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class PayInfoMo implements Serializable{
    public List<MemberCardMo> cards;
    public List<PrivilegeMo> privileges;
    public List<PayToolMo> payTools;
    public List<MemberCardMo> initCards;
    public String voucherFlag;
    public String cardRechargeFlag;
    public String refundFlag;
    public String filfulFlag;
    public String warningInfo;
    public OpenCardPrivilegeInfoMo openCardPrivilegeInfo;
    public List<OnlineCouponMo> coupons;

    public String showExpectHallDate;
    public String showExpectDate;

    //最优券平台
    public PreferCouponInfo preferCouponInfo;
}
