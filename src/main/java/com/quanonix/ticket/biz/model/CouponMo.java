/*
 * A coupon or voucher with its codes, type, status, validity and policy text. The remaining value
 * appears twice, as remainPrice text and as remainPriceLong, and expired and used are booleans
 * beside the string status.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CouponMo extends BaseMo implements Serializable {
    public String bindCardNumber;
    public String cardPwd;
    public String couponCode;
    public String couponType;
    public String displayValidDate;
    public String expireTime;
    public boolean expired;
    public String name;
    public String remainPrice;
    public long remainPriceLong;
    public String selectGoodId;
    public String seqId;
    public String setUseType;
    public String status;
    public String type;
    public String usePolicyDesc;
    public boolean used;
    public VoucherApplyPolicy voucherApplyPolicy;
    public String warning;

    /**
     * The nested types implement Serializable themselves because serializing a CouponMo also
     * writes them.
     */
    public static class VoucherApplyPolicy implements Serializable {
        public String useType;
        public GoodsPolicy goodsPolicy;
    }

    public static class GoodsPolicy implements Serializable {
        public String policyKey;
        public String policyValue;
    }
}
