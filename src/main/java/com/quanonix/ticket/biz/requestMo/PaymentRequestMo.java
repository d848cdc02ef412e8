/*
 * A plain serializable holder for one payment entry, with public fields and constants for the
 * payMethod values.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

public class PaymentRequestMo implements Serializable {

    /**
     * Values for payMethod; ONLINE_COUPON's string is "COUPON", not its constant's name.
     */
    public static final String CARD = "CARD";
    public static final String COUPON_VOUCHER = "COUPON_VOUCHER";
    public static final String ONLINE_COUPON = "COUPON";

    public String payMethod;
    public String couponCodeParams;
    public String onlineCouponCodeParams;
    public String gradeType;
    public String isCredit;
    public String payToolId;
    public String cardPwd;
    public String payCardNumber;
    public String key;
    public String returnPayUrl;
    public String goodsId;

}
