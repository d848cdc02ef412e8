/*
 * One merchandise order row with order and trade identifiers, statuses, types and categories, a
 * cinema link id, and a creation time kept as a String.
 */
package com.quanonix.ticket.biz.model;

public class MerchandiseOrderMo extends BaseMo {
    public String orderId;

    public String orderStatus;

    public String tradeOrderNo;

    public String merchandiseName;

    public String tradeOrderType;

    public String tradeOrderCategory;

    public String tradeOrderStatus;

    /**
     * An int here, unlike MerchandiseMo.consumePoint, which is a String.
     */
    public int consumePoint;

    public String cinemaLinkId;

    public String orderType;

    public String createTime;
}
