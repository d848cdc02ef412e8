/*
 * Describes one membership right, where rightsType takes one of the four type constants and
 * rightType one of the four CARD_ sub-type constants, and both are sent when fetching right
 * details. Text fields default to empty strings and rightDetailList to an empty list, so none
 * start null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员权益
 */
public class CardLevelRightsInfo implements Serializable {

    /** 权益类型 */
    public static final String REFUND_TICKET = "REFUND_TICKET";
    /**
     * Each type constant has a sub-type twin made by prefixing CARD_, for example BIRTHDAY_COUPON
     * and CARD_BIRTHDAY_COUPON.
     */
    public static final String BIRTHDAY_COUPON = "BIRTHDAY_COUPON";
    public static final String BIRTHDAY_RATE_POINT  = "BIRTHDAY_RATE_POINT";
    public static final String PERIOD_COUPON  = "PERIOD_COUPON";

    /** 权益子类型
     * 周期优惠券：CARD_PERIOD_COUPON
     * 生日优惠券：CARD_BIRTHDAY_COUPON
     * 购票次日退票: CARD_REFUND_TICKET
     * 生日下单积分翻倍：CARD_BIRTHDAY_RATE_POINT
     * */
    public static final String CARD_PERIOD_COUPON = "CARD_PERIOD_COUPON";
    /**
     * These sub-type values belong in rightType, not rightsType; the two field names differ by one
     * letter, so match each constant to its field.
     */
    public static final String CARD_BIRTHDAY_COUPON = "CARD_BIRTHDAY_COUPON";
    public static final String CARD_REFUND_TICKET = "CARD_REFUND_TICKET";
    public static final String CARD_BIRTHDAY_RATE_POINT = "CARD_BIRTHDAY_RATE_POINT";

    /** 等级id */
    public int levelId;
    /** 权益名称 */
    public String rightsName = "";
    /** 权益描述 */
    public String rightsDesc = "";
    /** 权益类型，作为获取权益详情时候的请求参数  */
    public String rightsType = "";
    /** 权益类型描述 */
    public String rightsTypeDesc = "";
    /** 权益子类型，作为获取权益详情时候参数 */
    public String rightType = "";
    /** 子权益名称 */
    public String rightName = "";
    /** 描述 */
    public String rightDesc = "";
    /** 权益详情描述 */
    public List<CardLevelRightsDetail> rightDetailList = new ArrayList<>();

}
