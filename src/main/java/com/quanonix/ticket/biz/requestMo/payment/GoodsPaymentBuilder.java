/*
 * Turns a goods-order payment choice into a JSON array of PaymentRequestMo entries using
 * GsonUtils. buildPaymentJson picks one discount source in priority order: offline coupons, then
 * online coupons, then member-card credit. It adds one entry for each item and may then add a
 * balance entry. The other build methods each make a single entry. The shared instance from
 * getInstance keeps no state, so every result depends only on the arguments.
 */
package com.quanonix.ticket.biz.requestMo.payment;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.PaymentRequestMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.GsonUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoodsPaymentBuilder {

    /**
     * Has the same text as the literal that buildPayment stores in returnPayUrl for CTBC methods;
     * they are separate literals, so editing one does not change the other.
     */
    public static final String CTBC_RETURN_URL = "https://www.cinema-pay.example/";

    /**
     * Returns the holder's instance, which is created when SingletonHolder is first loaded on the
     * first call here.
     */
    public static GoodsPaymentBuilder getInstance() {
        return GoodsPaymentBuilder.SingletonHolder.INSTANCE;
    }

    private GoodsPaymentBuilder() {

    }

    public String buildPaymentJson(String payCardId, String payCardNum, MemberCardMo memberCard, String memberCardPwd, String hasSelectedBackupMemberGradeType, String memberGradeType, List<CouponMo> selectedCoupons, List<OnlineCouponMo> selectedOnlineCoupons, boolean payFromCard, String canUseBackupGroupCard) {
        // An empty canUseBackupGroupCard makes the method return null instead of JSON, so callers
        // must handle null.
        if (AppHelper.getInstance().isEmpty(canUseBackupGroupCard)) {
            return null;
        }
        List<PaymentRequestMo> payInfos = new ArrayList();
        boolean hasBalance = true;
        boolean hasCredit = false;
        // Credit counts only when creditGoodsPrice parses above zero; "0" gives false, and a null
        // or non-numeric value throws inside the try, is swallowed, and also leaves hasCredit
        // false.
        if (memberCard != null && memberCard.credit != null) {
            try {
                if (Double.parseDouble(memberCard.credit.creditGoodsPrice) > 0.0D) {
                    hasCredit = true;
                }
            } catch (Exception e) {
            }
        }

        // These branches exclude each other and run in priority order. For example, with two
        // offline coupons and payFromCard false, the result holds only the two coupon entries,
        // even if credit is available.
        if (!AppHelper.getInstance().isEmpty(selectedCoupons)) {
            Iterator couponIterator = selectedCoupons.iterator();

            while(couponIterator.hasNext()) {
                CouponMo coupon = (CouponMo)couponIterator.next();
                // Passing null for the group sequence id means no group suffix is added to
                // couponCodeParams.
                payInfos.add(this.buildCouponPayment(coupon, (String)null));
            }
            hasBalance = payFromCard;
        } else if (!AppHelper.getInstance().isEmpty(selectedOnlineCoupons)) {
            Iterator onlineCouponIterator = selectedOnlineCoupons.iterator();

            while(onlineCouponIterator.hasNext()) {
                OnlineCouponMo coupon = (OnlineCouponMo)onlineCouponIterator.next();
                payInfos.add(this.buildOnlineCouponPayment(coupon));
            }
            hasBalance = payFromCard;
        } else if (hasCredit) {
            payInfos.add(this.buildCreditPayment(memberCard));
            hasBalance = payFromCard;
        } else if (!"A".equals(memberGradeType)) {
            hasBalance = payFromCard;
        }

        if (hasBalance) {
            PaymentRequestMo pay = this.buildPayment(payCardNum, (String)null, memberCardPwd, payCardId);
            payInfos.add(pay);
        }

        // When nothing was added, for example a grade other than "A" with payFromCard false, the
        // empty list is still serialized, and null is not returned.
        return GsonUtils.toJson(payInfos);
    }

    /**
     * The card must not be null. buildPaymentJson only calls this after checking memberCard and
     * its credit. isCredit is the string "true", not a boolean.
     */
    public PaymentRequestMo buildCreditPayment(MemberCardMo card) {
        PaymentRequestMo credit = new PaymentRequestMo();
        credit.payCardNumber = card.cardNumber;
        credit.gradeType = card.gradeType;
        credit.cardPwd = card.password;
        credit.isCredit = "true";
        credit.payMethod = "CARD";
        return credit;
    }

    /**
     * A standalone card entry that always sets payMethod "CARD" and takes the grade and password
     * from its arguments.
     */
    public PaymentRequestMo buildCardPayment(String cardNum, String cardPwd, String gradeType) {
        PaymentRequestMo card = new PaymentRequestMo();
        card.gradeType = gradeType;
        card.payMethod = "CARD";
        card.payCardNumber = cardNum;
        card.cardPwd = cardPwd;
        return card;
    }

    public PaymentRequestMo buildCouponPayment(CouponMo coupon, String groupMenmberCardSeqId) {
        PaymentRequestMo message = new PaymentRequestMo();
        // couponCodeParams takes the form type-code[-groupSeq][-bindCard[-seqId]]; for example,
        // type T, code 123, no group, bind 88, seq 5 gives "T-123-88-5".
        String couponParam = coupon.type + "-" + coupon.couponCode;
        if (groupMenmberCardSeqId != null) {
            couponParam = couponParam + "-" + groupMenmberCardSeqId;
        }

        message.couponCodeParams = this.appendCouponBindInfo(couponParam, coupon);
        message.payMethod = "COUPON_VOUCHER";
        message.cardPwd = coupon.cardPwd;
        return message;
    }

    public PaymentRequestMo buildOnlineCouponPayment(OnlineCouponMo coupon) {
        PaymentRequestMo message = new PaymentRequestMo();
        // Online coupons put the code first and the type second, the reverse of offline coupons;
        // setUseType is added only when it is non-empty.
        StringBuilder stringBuilder = new StringBuilder(coupon.couponCode + "-" + coupon.couponType);
        if (!StringUtils.isNullOrEmpty(coupon.setUseType)) {
            stringBuilder.append("-" + coupon.setUseType);
        }

        message.couponCodeParams = stringBuilder.toString();
        // goodsId is sent only for EXCHANGE_VOUCHER coupons that have a selected good.
        if ("EXCHANGE_VOUCHER".equals(coupon.couponType) && coupon.selectGoodId != null) {
            message.goodsId = coupon.selectGoodId;
        }

        message.payMethod = "COUPON";
        return message;
    }

    /**
     * "CARD" fills payCardNumber and any other method fills payToolId, so only one of the two is
     * ever set. key is set only when it is non-empty.
     */
    public PaymentRequestMo buildPayment(String payMethod, String key, String payCardNum, String payCardId) {
        PaymentRequestMo mo = new PaymentRequestMo();
        if ("CARD".equals(payMethod)) {
            mo.payCardNumber = payCardNum;
        } else {
            mo.payToolId = payCardId;
        }

        if (!StringUtils.isNullOrEmpty(key)) {
            mo.key = key;
        }

        // Any method starting with "CTBC", such as "CTBCX", is reduced to "CTBC" and given a
        // return URL.
        if (!StringUtils.isNullOrEmpty(payMethod) && payMethod.startsWith("CTBC")) {
            mo.payMethod = "CTBC";
            mo.returnPayUrl = "https://www.cinema-pay.example/";
        } else {
            mo.payMethod = payMethod;
        }

        return mo;
    }

    private String appendCouponBindInfo(String couponCodeParams, CouponMo coupon) {
        // seqId is added only after a non-empty bindCardNumber, so a seqId on its own is dropped.
        if (!AppHelper.getInstance().isEmpty(coupon.bindCardNumber)) {
            couponCodeParams = couponCodeParams + "-" + coupon.bindCardNumber;
            if (!AppHelper.getInstance().isEmpty(coupon.seqId)) {
                couponCodeParams = couponCodeParams + "-" + coupon.seqId;
            }
        }

        return couponCodeParams;
    }

    private static class SingletonHolder {
        private static GoodsPaymentBuilder INSTANCE = new GoodsPaymentBuilder();
    }
}
