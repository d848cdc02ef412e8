/*
 * Carries one coupon's details: identity and state, what it applies to (tickets or goods, films,
 * cinemas, halls, sessions), value and threshold fields, and validity times. The string constants
 * name the values documented for state, useType and couponType. Four nested Serializable classes
 * hold the film, cinema and goods entries used by the name lists. Except for onlyOnlineUse, which
 * starts as "Y", every instance field starts at its Java default, so the lists and strings are
 * null until assigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 *服务端返回详细数据对象
 */
public class OnlineCouponMo extends BaseMo implements Serializable {

    public static final String COUPON_USE_TYPE_TICKET = "TICKET";
    public static final String COUPON_USE_TYPE_GOOD = "GOODS";
    /**
     * couponType values; OTHER_COUPON is declared here although the field's comment lists only the
     * other three types.
     */
    public static final String COUPON_TYPE_EXCHANGE_VOUCHER = "EXCHANGE_VOUCHER";
    public static final String COUPON_TYPE_PRICE = "REPRICE_COUPON";
    public static final String COUPON_TYPE_CASH = "CASH_COUPON";
    public static final String COUPON_TYPE_OTHER = "OTHER_COUPON";
    /**
     * state values; both the constant USEED and its string keep this exact spelling, so any
     * comparison against state must use it unchanged.
     */
    public static final String USEFUL = "USEFUL";
    public static final String USEED = "USEED";
    public static final String EXPIRED = "EXPIRED";

    /**
     *优惠券名称
     */
    public String name;
    /**
     * 优惠券码
     */
    public String couponCode;
    /**
     * 优惠券信息描述
     */
    public String couponDesc;
    /**
     * 优惠券状态 USEFUL:可用 USEED:已使用  EXPIRED:已过期
     */
    public String state;
    /**
     * 优惠券使用类型 ：
     * GOODS：商品可用
     * TICKET: 票务可用
     */
    public String useType;
    /**
     * 优惠券类型
     * EXCHANGE_VOUCHER 兑换券
     * REPRICE_COUPON 代金券
     * CASH_COUPON 现金券
     */
    public String couponType;
    /**
     * 代金券有此字段，代金券抵扣的价格
     */
    public String discountValue;
    /**
     * 排期计划备注
     */
    public String policyRemark;
    /**
     * 交易金额条件，单笔交易金额需要大于此值可以享受代金券优惠，单位是分
     */
    public String remainPrice;
    /**
     * Numeric companion of the remainPrice string; the two are separate fields and nothing in this
     * class keeps them in step, so code reading one should not assume the other was filled.
     */
    public long remainPriceLong;
    /**
     * 免费券有此字段，填表时输入的备注
     */
    public String extra;
    /**
     * 适用影院标号
     */
    public String suitCinemaLinkIds;
    /**
     * 过期时间
     */
    public String expireTime;
    /**
     * 优惠券有效开始时间
     */
    public String startTime;
    /**
     * 适用影片
     */
    public String suitFilmNames;
    /**
     * 适用影片版本
     */
    public String suitFilmVersions;
    /**
     * 适用放映厅类型
     */
    public String suitHallTags;
    /**
     * 有些优惠券价格是阶梯定价，只有输出在优惠券详情页才需要处理这种情况，在列表页不做处理
     */
    public Long policyMoney;
    /**
     * Goods ids as plain strings, alongside canUseGood below, which holds GoodSimpleMo objects;
     * both are null until assigned.
     */
    public List<String> goodsIdSet;
    public List<GoodSimpleMo> canUseGood;
    /**
     * 电影优惠券，使用时间段
     */
    public String suitTime;
    /**
     * Session entries as plain strings, separate from the suitTime text above.
     */
    public List<String> canUseSessions;
    /**
     * 电影优惠券是否适用配送场
     */
    public boolean chargeFee;
    /**
     * 影院名
     */
    public String cinemaName;
    /**
     * 票券特殊使用说明
     */
    public String usePolicyDesc;
    /**
     * Separate from usePolicyDesc above; both are free text strings with no link between them in
     * this class.
     */
    public String policyDesc;
    /**
     * A flag held as a String rather than a boolean, unlike chargeFee.
     */
    public String isPrefer;
    /**
     * Film entries as FileNameMo objects, each pairing a film code with a film name.
     */
    public List<FileNameMo> filmNameList;

    public List<CinemaNameMo> cinemaNameList;
    public List<GoodsNameMo> goodsNameList;
    /**
     * Defaults to "Y", so an instance whose source never sets this field reads "Y" rather than
     * null.
     */
    public String onlyOnlineUse = "Y";
    public String limitValue;
    public String concreteProductType;
    public String setUseType;
    public String warning;
    public String birthdayShow;
    public String selectGoodId;


    // 影片名
    public static class FileNameMo implements Serializable {
        public String filmCode;
        public String filmName;
    }

    /**
     * A cinema name and address pair, the element type of cinemaNameList.
     */
    public static class CinemaNameMo implements Serializable {
        public  String cinemaName;
        public  String cinemaAddress;
    }

    /**
     * Goods grouped under one cinema link id and cinema name, with the individual goods listed in
     * couponGoodList.
     */
    public static class GoodsNameMo implements Serializable {
        public String cinemaLinkId;
        public String goodsName;
        public String cinemaName;
        public List<CouponGoodMo> couponGoodList;
    }

    /**
     * A single goods name and code inside GoodsNameMo.couponGoodList.
     */
    public static class CouponGoodMo implements Serializable {
        public String goodsName;
        public String goodsCode;
    }
}
