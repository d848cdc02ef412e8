/*
 * Wraps a coupon model for display and selection, with getters that fall back to "" or a default
 * when the model or a field is missing. The constructor and setRemainPrice both parse the model's
 * remainPrice string into remainPriceLong, keeping the two in step. When a member card is bound,
 * password and password-validity state are sent to that card; otherwise validity is held on the
 * coupon. Selection, discount, cinema and illegal-coupon state live on the wrapper and are carried
 * over by clone.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class CouponVo implements Serializable{
    public final static String COUPON_TYPE_GOOD = "VOUCHER_POLICY_FOR_GOODS";
    public final static String COUPON_TYPE_TICKET = "VOUCHER_POLICY_FOR_TICKET";
    public final static String COUPON_TYPE_TICKET_GOOD = "VOUCHER_POLICY_FOR_TICKET_AND_GOODS";

    public final static int DISCOUNTRARE=1;    //折扣率
    public final static int DEDUCTION=2; //抵扣
    public final static int COMSUMMER=3; //消费

    public final static int FAIL_HAS_NOT_CODE = 5001;//返回码：优惠券没有验证码

    /**
     * 72 hours in milliseconds, 259,200,000; isNearlyCantUse uses it as the near-expiry threshold.
     */
    private final long SEVENTY_TWO_HOUR = 72L * 60 * 60 * 1000;

    private static final String NORMAL = "NORMAL";
    private static final String REDEEMED = "REDEEMED";
    private static final String UNUSABLE = "UNUSABLE";
    private static final String BLANK_OUT = "BLANK_OUT";

    private CouponMo couponMo;

    public CouponVo(CouponMo couponMo) {
        this.couponMo = couponMo;
        updateRemainPrice();
    }

    /**
     * Writes the parsed value back into the model, so every wrapper sharing this model sees the
     * new remainPriceLong.
     */
    private void updateRemainPrice() {
        if (couponMo != null) {
            couponMo.remainPriceLong = PriceFormatter.getInstance().parseLongSafe(couponMo.remainPrice);
        }
    }

    public String getCouponCode() {
        return (couponMo != null && !StringUtils.isNullOrEmpty(couponMo.couponCode)) ? couponMo.couponCode : "";
    }

    public String getName() {
        return (couponMo != null && !StringUtils.isNullOrEmpty(couponMo.name)) ? couponMo.name : "";
    }

    public String getUsePolicyDesc() {
        return (couponMo != null && !StringUtils.isNullOrEmpty(couponMo.usePolicyDesc)) ? couponMo.usePolicyDesc : "";
    }

    public String getWarning() {
        return (couponMo != null && !StringUtils.isNullOrEmpty(couponMo.warning)) ? "(" + couponMo.warning + ")" : "";
    }

    public String getExpireTime() {
        return couponMo.expireTime;
    }

    public String getCouponType() {
        return couponMo.type;
    }

    public String getBindCardNumber() {
        return couponMo.bindCardNumber;
    }

    private MemberCardVo bindMemberCardVo;

    public MemberCardVo getBindMemberCardVo() {
        return bindMemberCardVo;
    }

    public void setBindMemberCardVo(MemberCardVo memberCardVo) {
        this.bindMemberCardVo = memberCardVo;
    }

    private boolean passIsUnExpired = false;

    /**
     * With a bound card the value goes to the card, which is also set to remember its password,
     * and the local flag is left alone; getPassIsUnExpired reads from the same place, so reads and
     * writes stay consistent.
     */
    public void setPassIsUnExpired(boolean isUnExpired) {
        if (bindMemberCardVo != null) {
            bindMemberCardVo.setRememberPass(true);
            bindMemberCardVo.setPassIsUnExpired(isUnExpired);
        } else {
            passIsUnExpired = isUnExpired;
        }
    }

    public boolean getPassIsUnExpired() {
        if (bindMemberCardVo != null) {
            return bindMemberCardVo.isPassIsUnExpired();
        }

        return passIsUnExpired;
    }

    /**
     * Needs a non-null model. Stores the password on the model and any bound card, then marks it
     * valid, which for a bound card also turns on password remembering.
     */
    public void setCardPwd (String cardPwd){
        couponMo.cardPwd=cardPwd;
        if (bindMemberCardVo != null) {
            bindMemberCardVo.setPassword(cardPwd);
        }
        setPassIsUnExpired(true);
    }

    public String getCouponUseType() {
        if (couponMo != null && couponMo.voucherApplyPolicy != null) {
            // Checks both couponMo and voucherApplyPolicy, which may be null.
            return couponMo.voucherApplyPolicy.useType;
        }

        return "";
    }

    /**
     * 团购券类型：折扣 1，抵扣 2，赠送 3
     */
    public int getGoodCouponDiscountType() {
        if (couponMo != null && couponMo.voucherApplyPolicy != null
                && couponMo.voucherApplyPolicy.goodsPolicy != null) {
            try {
                // policyKey is parsed as an int, so "2" gives 2; a null or non-numeric key throws
                // and is swallowed, falling through to 0.
                return Integer.valueOf(couponMo.voucherApplyPolicy.goodsPolicy.policyKey);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * 团购券优惠数额
     */
    public String getGoodCouponDiscount() {
        if (couponMo != null && couponMo.voucherApplyPolicy != null
                && couponMo.voucherApplyPolicy.goodsPolicy != null) {
            try {
                return couponMo.voucherApplyPolicy.goodsPolicy.policyValue;
            } catch (Exception e) {
            }
        }
        return "";
    }

    public boolean isNearlyCantUse() {
        // If the expire time is not a parseable long, -1 is passed on to getMillisUntil.
        long expireTime = -1;
        try {
            expireTime = Long.parseLong(getExpireTime());
        } catch (Exception e) {
        }
        long duration = DateUtils.getMillisUntil(expireTime);
        // Anything up to and including 72 hours left counts as near expiry, and so does any
        // negative duration.
        return (duration <= SEVENTY_TWO_HOUR);
    }

    /**
     * 可用
     */
    public boolean canUse(){
        return true;
    }

    /**
     * 选中(不能用在显示优惠券数量上)
     */
    public boolean selected = false;
    /**
     * 不使用优惠券
     */
    public boolean notUseCoupon = false;
    /**
     * (最新)是否再不可使用优惠券
     */
    public boolean cantUseAnyMore = false;

    public String getSeqId() {
        return couponMo.seqId;
    }

    public boolean isBlankOut() {
        // Status checks need an exact string match and return false when there is no model.
        return couponMo!=null && BLANK_OUT.equals(couponMo.status);
    }

    public boolean isRedeemed() {
        return couponMo!=null && REDEEMED.equals(couponMo.status);
    }

    /**
     * 优惠券对应影院
     */
    private CinemaVo couponCinema;

    public String getCouponCinemaName() {
        return couponCinema != null ? couponCinema.getName() : "";
    }

    public void setCouponCinema(CinemaVo couponCinema) {
        this.couponCinema = couponCinema;
    }

    /**
     * 优惠券信息
     */
    private String discountDescribe;

    public String getDiscountDescribe() {
        return discountDescribe;
    }

    public void setDiscountDescribe(String discountDescribe) {
        this.discountDescribe = discountDescribe;
    }

    /**
     * 优惠券优惠金额
     */
    public Long discountPrice;

    public Long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Long getRemainPrice() {
        // -1 marks a missing model, as distinct from a zero balance.
        if (couponMo != null) return couponMo.remainPriceLong;
        return -1l;
    }

    public void setRemainPrice(String price) {
        // Without a model both the assignment and the reparse are skipped, so the price is
        // discarded.
        if (couponMo != null) couponMo.remainPrice = price;
        updateRemainPrice();
    }

    public CouponMo getCouponMo() {
        return couponMo;
    }

    public CinemaVo getCouponCinema() {
        return couponCinema;
    }

    /**
     * 非法券
     */
    private boolean illegalCoupon = false;

    public boolean isIllegalCoupon() {
        return illegalCoupon;
    }

    public void setIllegalCoupon(boolean illegalCoupon) {
        this.illegalCoupon = illegalCoupon;
    }

    @Override
    public CouponVo clone(){
        // The copy shares the same model object, and its constructor reparses remainPrice into
        // that shared model. The bound card and the local password-validity flag are not copied.
        CouponVo copy=new CouponVo(getCouponMo());
        copy.setCouponCinema(getCouponCinema());
        copy.setDiscountDescribe(getDiscountDescribe());
        copy.setDiscountPrice(getDiscountPrice());
        copy.selected=selected;
        copy.cantUseAnyMore=cantUseAnyMore;
        copy.notUseCoupon=notUseCoupon;
        copy.setIllegalCoupon(isIllegalCoupon());

        return copy;
    }

}
