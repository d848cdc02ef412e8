/*
 * Gathers one order across its kinds: ticket and goods sub-orders, card order and card level,
 * payment tools and payment records, promotions, and pick-up data. Most String fields start as "",
 * so they are not null on a fresh instance, while the nested objects and most lists start null;
 * goodsInfos is the one list created empty.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderMo extends BaseMo implements Serializable {

    public String orderId = "";
    public String orderType = "";
    public String orderStatus = "";
    public String cinemaLinkId = "";
    public String cinemaName = "";
    public String cinemaPhoneNumber = "";
    public String cinemaAddress = "";
    public String servicePhone = "";
    public String cinemaLogo = "";
    public String mobile = "";
    public String refundFlag = "";
    /**
     * Unlike the other numeric fields, starts at -1 instead of Java's default 0, so an unassigned
     * value can be told apart from zero.
     */
    public long expireIn = -1;

    //合并的TicketOrderMo
    public TicketOrderMo ticketInfo;
    //合并的ChargeOrderMo
    public GoodsOrderMo goodsOrder;
    public String totalAmount = "";
    public String notice = "";

    //会员卡
    public List<MemberCardMo> cards;
    public List<PayToolMo> payTools;

    /**
     * Created empty, so callers can iterate or add without a null check, unlike cards, payTools,
     * promotionList and paymentList.
     */
    public List<GoodMo> goodsInfos = new ArrayList<GoodMo>();

    public CardsOrderMo cardOrder;

    public String ticketPrice = "";

    public String confirmationId = "";
    public List<PromotionMo> promotionList;

    public long createTime;
    //会员卡充值订单支付信息
    public OrderPayMo payInfo;

    public List<OrderPaymentMo> paymentList;

    public String pickUpCode = "";

    public String goodsPrice = "";

    public String pickUpPass = "";

    //卡等级
    public CardLevelForSaleInfo levelInfo;

    /**
     * Unlike the String fields above, fulfillStatus and matchCardActivityGiftType have no default
     * and start null.
     */
    public String fulfillStatus;

    public String matchCardActivityGiftType;

    public boolean matchConsumeGift;

    public long refundSuccessTime;

}
