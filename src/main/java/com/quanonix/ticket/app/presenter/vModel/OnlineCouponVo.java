/*
 * Wraps an OnlineCouponMo for data-bound display in coupon lists. The constructor parses the
 * coupon and use-type codes once; labels, money strings, spans, colours and drawables are then
 * derived on demand from the wrapped model's string fields. UI selection state lives in observable
 * booleans. The model is also written back: recalcPriceLong keeps mo.remainPriceLong in step with
 * remainPrice and policy money, and setSelectGood mirrors the chosen good's id into
 * mo.selectGoodId. Many getters return empty strings, null or false for a null model, but the
 * suit-* getters, getCanUseGoods and getColorStyle read mo directly and need it non-null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.biz.model.GoodSimpleMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 用于显示的线上优惠券
 * <p/>
 */
public class OnlineCouponVo extends BaseVo<OnlineCouponMo> implements Serializable, Comparable<OnlineCouponVo> {
    // 代金券
    public static final int COUPON_TYPE_VOUCHER = 1;
    // 兑换券
    public static final int COUPON_TYPE_EXCHANGE_VOUCHER = 2;
    // 使用对象：电影票
    public static final int USE_TYPE_TICKET = 1;
    // 使用对象：商品
    public static final int USE_TYPE_GOODS = 2;
    // 类型：-1表示券类型不明
    private int type;
    /**
     * Parsed from mo.useType in the constructor. It stays 0 when the model is null and becomes -1
     * when the code is not a plain integer. recalcPriceLong and getColorStyle compare it with the
     * COUPON_TYPE constants.
     */
    private int useType;
    // 无效标记
    public static final int NOT_FILTER = -1;
    // 未取券码的失败码
    public static final int FAIL_HAS_NOT_CODE = 100;
    // 不限定商品的约定值
    public static final String NOT_FILTER_GOOD = "0";
    /**
     * String codes matched by getBirthdayShow. NO_LIMIT has no case there, so such a coupon gets a
     * null label.
     */
    public static final String DAY_LIMIT = "DAY_LIMIT";
    public static final String MONTH_LIMIT = "MONTH_LIMIT";
    public static final String NO_LIMIT = "NO_LIMIT";

    // 选择状态
    public ObservableBoolean selected = new ObservableBoolean(false);
    // 选择模式
    public ObservableBoolean selectMoudle = new ObservableBoolean(false);
    // 查看详情
    public ObservableBoolean seeDetail = new ObservableBoolean(false);
    // 优惠券是否可选
    public boolean selectEnable = true;
    // 标识不使用优惠券的情况
    public boolean notUseOnlineCoupon = false;

    // 优惠后的价格
    private Long discountPrice;
    /**
     * Null until the setter is first called; after that the setter keeps it non-null, because it
     * turns both null and -1 into 0.
     */
    private Long onlineCouponDiscountPrice;
    /**
     * Only stored and returned here. clone copies it.
     */
    private boolean illegalOnlineCoupon = false;
    private boolean last;

    // 标记优惠券是否已使用过了
    public boolean cantUseAnyMore = false;

    /**
     * Set once in the constructor, but getDiscountDescribe may overwrite it for exchange vouchers.
     */
    private String discountDescribe;
    private GoodVo selectGood;

    /**
     * Read only by compareTo. clone does not copy it, so a clone starts as not new.
     */
    private boolean isNewAdded;//是否是新增加优惠券

    /**
     * 72 * 60 * 60 = 259,200, the number of seconds in 72 hours.
     */
    private final long SEVENTY_TWO_HOUR = 72 * 60 * 60;

    /**
     * With a null model, type and useType stay 0 and discountDescribe stays null; recalcPriceLong
     * still runs but does nothing.
     */
    public OnlineCouponVo(OnlineCouponMo mo) {
        super(mo);
        if (mo != null) {
            // discountValue is passed through the cents formatter and prefixed with the
            // minus-money label.
            discountDescribe = TicketApplication.getStr(R.string.minus_money) + PriceFormatter.getInstance().formatCentsString(mo.discountValue);
            try {
                // A couponType that is null or not a plain integer makes parseInt throw, which
                // leaves type at -1.
                type = Integer.parseInt(mo.couponType);
            } catch (Exception e) {
                type = -1;
            }
            try {
                useType = Integer.parseInt(mo.useType);
            } catch (Exception e) {
                useType = -1;
            }
        }
        // Must come after useType is parsed, because recalcPriceLong reads it through
        // getUseTypeInt.
        recalcPriceLong();
    }

    /**
     * Writes mo.remainPriceLong as the parsed remainPrice plus the policy money. The policy money
     * is added only when useType parsed to 1. Example: remainPrice "500", policyMoney 200 and
     * useType 1 give 700; with any other useType they give 500.
     */
    private void recalcPriceLong() {
        if (mo != null) {
            int useTypeInt = getUseTypeInt();
            long polciyMoney = 0;
            if (COUPON_TYPE_VOUCHER == useTypeInt) {
                long l = PriceFormatter.getInstance().parseLongSafe(getPolicyMoney());
                // A -1 result is treated as a parse failure, and policy money then counts as 0.
                if (l != -1) {
                    polciyMoney = l;
                }
            }
            mo.remainPriceLong = PriceFormatter.getInstance().parseLongSafe(mo.remainPrice) + polciyMoney;
        }
    }

    // 0 橙色
    // 1 紫色
    // 2 灰色
    static final int orange = 0;
    static final int purple = 1;
    static final int gray = 2;

    /**
     * Acts as a toggle for repeated selects. If the coupon is already selected and select is true
     * again, it is deselected; otherwise the flag simply takes the requested value. So
     * select(true) twice ends unselected.
     */
    public void updateSelect(boolean select) {
        if (selected.get() && select) {
            this.selected.set(false);
        } else {
            this.selected.set(select);
        }
        // Fires a data-binding change for the property with this generated id, so that bound views
        // refresh.
        notifyPropertyChanged(115);
    }

    /**
     * 券码
     *
     * @return
     */
    public String getCouponCode() {
        return mo != null ? mo.couponCode : "";
    }

    /**
     * 线上优惠券名
     *
     * @return
     */
    public String getName() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.name) ? mo.name : "";
    }

    /**
     * 优惠券类型
     *
     * @return
     */
    public String getCouponType() {
        // Only the two listed codes get a label; every other couponType, and a null model, gives
        // an empty string.
        if (mo != null && "CASH_COUPON".equals(mo.couponType)) {
            return TicketApplication.getStr(R.string.privilege_single);
        } else if (mo != null && "EXCHANGE_VOUCHER".equals(mo.couponType)) {
            return TicketApplication.getStr(R.string.privilege_exchange);
        } else {
            return "";
        }
    }

    /**
     * 优惠券类型
     *
     * @return
     */
    public String getOnlineCouponType() {
        // Defaults to "OTHER_COUPON", so the switch statements that read it never receive null.
        return mo != null && !StringUtils.isNullOrEmpty(mo.couponType) ? mo.couponType : "OTHER_COUPON";
    }

    /**
     * 电子券的使用类型 GOODS:商品  TICKET:电影票使用
     *
     * @return
     */
    public String getCouponUseType() {
        return mo != null ? mo.useType : "";
    }

    /**
     * 是否是抵价券。描述上使用“抵价券”更妥当，而不要使用“代金券”
     *
     * @return
     */
    public boolean isVoucher() {
        return mo != null && "CASH_COUPON".equals(getOnlineCouponType());
    }

    /**
     * 是否是兑换券
     *
     * @return
     */
    public boolean isExchangeCoupon() {
        return mo != null && "EXCHANGE_VOUCHER".equals(getOnlineCouponType());
    }

    /**
     * 是否是低价券
     *
     * @return
     */
    public boolean isResetPriceCoupon() {
        return mo != null && "REPRICE_COUPON".equals(getOnlineCouponType());
    }

    public boolean isTicketCoupon() {
        return mo != null && "TICKET".equals(mo.useType);
    }

    public boolean isGoodCoupon() {
        return mo != null && "GOODS".equals(mo.useType);
    }

    /**
     * Joins the use-target label with the coupon-kind label. For example, useType "TICKET" with
     * "CASH_COUPON" gives the ticket label followed by the voucher label. An unknown coupon type
     * appends nothing and leaves only the prefix.
     */
    public String getCouponTypeName() {
        final StringBuilder builder = new StringBuilder();
        // 鉴定优惠券使用类型
        builder.append(getUseTypeDesc());
        // 鉴定优惠券类型
        switch (getOnlineCouponType()) {
            // 代金券
            case "CASH_COUPON":
                builder.append(TicketApplication.getStr(R.string.voucher));
                break;
            // 低价券
            case "REPRICE_COUPON":
                builder.append(TicketApplication.getStr(R.string.price_coupon));
                break;
            // 兑换券
            case "EXCHANGE_VOUCHER":
                builder.append(TicketApplication.getStr(R.string.exchange_coupon));
                break;
            case "OTHER_COUPON":
                builder.append(TicketApplication.getStr(R.string.privilege_coupon));
                break;
        }

        return builder.toString();
    }

    /**
     * 优惠券面值说明
     *
     * @return
     */
    public String getDiscountTypeDesc() {
        String discountTypeDesc = "";

        String couponType = getOnlineCouponType();
        switch (couponType) {
            // 代金券
            case "CASH_COUPON":
                // The model is non-null here, because getOnlineCouponType returns "CASH_COUPON"
                // only from a non-null model.
                int limitValueInt = getLimitValueInt();
                if (limitValueInt <= 0) {
                    discountTypeDesc = TicketApplication.getStr(R.string.online_cash_coupon_without_limitValue_discount_type_desc);
                } else {
                    // limitValue is in cents. "5000" becomes 50.0 after the money label and is
                    // inserted into the format string.
                    discountTypeDesc = String.format(TicketApplication.getStr(R.string.online_cash_coupon_with_limitValue_discount_type_desc), TicketApplication.getStr(R.string.money) + centsToYuan(limitValueInt));
                }
                break;
            // 低价券
            case "REPRICE_COUPON":
            case "OTHER_COUPON":
                discountTypeDesc = TicketApplication.getStr(R.string.online_price_coupon_discount_type_desc);
                break;
            // 兑换券
            case "EXCHANGE_VOUCHER":
                discountTypeDesc = TicketApplication.getStr(R.string.online_exchange_coupon_discount_type_desc);
                break;
        }

        return discountTypeDesc;
    }

    /**
     * Divides as a double, so 150 cents becomes 1.5 and 5 cents becomes 0.05.
     */
    private double centsToYuan(int cents) {
        return cents / 100d;
    }

    /**
     * Returns 0 when limitValue is null or empty. Throws NumberFormatException when it is
     * non-numeric. mo must be non-null.
     */
    private int getLimitValueInt() {
        if (StringUtils.isNullOrEmpty(mo.limitValue)) {
            return 0;
        }
        return Integer.valueOf(mo.limitValue);
    }

    /**
     * 使用对象类型 GOODS:商品  TICKET:电影票
     *
     * @return
     */
    public String getUseType() {
        return mo != null ? mo.useType : "";
    }
    public String getUseTypeDesc() {
        // Only "TICKET" and "GOODS" map to labels; other codes give an empty string.
        if (mo != null && StringUtils.isNotEmpty(mo.useType)) {
            switch (mo.useType) {
                case "TICKET":
                    return TicketApplication.getStr(R.string.ticket);
                case "GOODS":
                    return TicketApplication.getStr(R.string.goods);
            }
        }
        return "";
    }

    /**
     * 使用起止时间
     *
     * @return
     */
    public String getExpireTime() {
        if (mo != null && !StringUtils.isNullOrEmpty(mo.expireTime)) {
            // Only expireTime is checked for emptiness, yet startTime is parsed with Long.valueOf
            // too, so it must also be numeric. The result is "start-end" in yyyy/MM/dd form.
            return DateUtils.formatMillis(Long.valueOf(mo.startTime), "yyyy/MM/dd") +
                    "-" + DateUtils.formatMillis(Long.valueOf(mo.expireTime), "yyyy/MM/dd");
        } else {
            return "";
        }
    }

    /**
     * 所有影院的优惠需要显示
     *
     * @return
     */
    public String getCinemaName() {
        if (mo != null) {
            return mo.cinemaName;
        } else {
            return null;
        }
    }

    /**
     * 接口返回的优惠描述
     *
     * @return
     */
    public String getUsePolicyDesc() {
        return mo != null ? mo.usePolicyDesc : null;
    }

    /**
     * 警告信息
     *
     * @return
     */
    public String getWarning() {
        if (mo != null) {
            return mo.warning;
        } else {
            return TicketApplication.getStr(R.string.online_coupon_cant_use_reason);
        }
    }

    public String getState() {
        if (mo == null) {
            return "";
        }
        // Maps each known state code to a short Chinese label. "USEFUL" and unknown codes give an
        // empty string.
        switch (mo.state) {
            case "CANCEL":
                return "作废";
            case "EXPIRED":
                return "已过期";
            case "LOCKED":
                return "已锁定";
            case "USEED":
                return "已核销";
            case "NOTACTIVI":
                return "失效";
            default:
                return "";
        }
    }

    /**
     * 是否可用，可用的话在优惠券页背景变亮
     *
     * @return
     */
    public Boolean canUse() {
        // Only "USEFUL" counts as usable. Every listed and unlisted state falls through to false.
        if (mo == null || StringUtils.isNullOrEmpty(mo.state)) {
            return false;
        }
        switch (mo.state) {
            case "USEFUL":
                return true;
            case "EXPIRED":
            case "USEED":
            case "LOCKED":
            case "CANCEL":
            case "NOTACTIVI":
            default:
                return false;
        }
    }

    /**
     * 是否已经使用
     */
    public boolean hasUsed() {
        if (mo == null || StringUtils.isNullOrEmpty(mo.state)) {
            return false;
        }
        // "EXPIRED" is not counted as used here. isExpire reports it separately, and the colour
        // and background getters check both.
        switch (mo.state) {
            case "USEED": // 已核销
            case "CANCEL": // 作废
            case "LOCKED": // 已锁定
            case "NOTACTIVI": // 失效
                return true;
        }
        return false;
    }

    public boolean isExpire() {
        return mo != null && "EXPIRED".equals(mo.state);
    }

    public boolean getIsNewAdded() {
        return isNewAdded;
    }

    public void setIsNewAdded(boolean isNewAdded) {
        this.isNewAdded = isNewAdded;
    }

    private boolean isExpiringSoon() {
        long expireTime = -1;
        try {
            //到期时间
            expireTime = Long.parseLong(mo != null ? mo.expireTime : "0");
        } catch (Exception ignore) {
        }

        return DateUtils.getMillisUntil(expireTime) <= SEVENTY_TWO_HOUR;
    }

    public boolean getHasPolicyDesc() {
        return !AppHelper.getInstance().isEmpty(getPolicyDesc());
    }

    public boolean isIllegalOnlineCoupon() {
        return illegalOnlineCoupon;
    }

    public void setIllegalOnlineCoupon(boolean illegalOnlineCoupon) {
        this.illegalOnlineCoupon = illegalOnlineCoupon;
    }

    public int getTypeInt() {
        return type;
    }

    public int getUseTypeInt() {
        return useType;
    }

    public String getDiscountDescribe() {
        // Only under this flavor flag does an exchange voucher show the plain coupon label. The
        // overwrite is stored in the field, so it persists for later calls.
        if (AppConfig.flavorConfig.setOnlineCouponDescribe()) {
            if (mo != null) {
                if (!StringUtils.isNullOrEmpty(mo.couponType) && "EXCHANGE_VOUCHER".equals(mo.couponType)) {
                    discountDescribe = TicketApplication.getStr(R.string.coupon);
                }
            }
        }
        return discountDescribe;
    }

    public String getPolicyDesc() {
        if (mo != null) {
            return mo.policyDesc;
        } else {
            return null;
        }
    }

    public GoodVo getSelectGood() {
        return selectGood;
    }

    public void setSelectGood(GoodVo selectGood) {
        // Keeps the model's selectGoodId in step with the chosen GoodVo; passing null clears it.
        if (mo != null) {
            if (selectGood == null) {
                mo.selectGoodId = null;
            } else {
                mo.selectGoodId = selectGood.getGoodsId();
            }
        }
        this.selectGood = selectGood;
    }

    public String getGoodId() {
        // The first id "0" is the NOT_FILTER_GOOD marker for no restricted good, so it yields null
        // just as an empty set does.
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.goodsIdSet) && !"0".equals(mo.goodsIdSet.get(0))) {
            return mo.goodsIdSet.get(0);
        } else {
            return null;
        }
    }

    /**
     * 金额
     *
     * @return
     */
    public String getDiscountValue() {
        // discountValue is parsed as an int before formatting, so a non-numeric value throws
        // NumberFormatException.
        return showDiscountValue() ? StringUtils.formatMoney(Integer.parseInt(mo.discountValue)) : "";
    }

    public boolean showDiscountValue() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.discountValue);
    }

    public String getDiscountValueUnit() {
        // Only cash coupons get a leading "-" before the money label, because their value is
        // deducted.
        String unit = "CASH_COUPON".equals(getOnlineCouponType()) ? "-" : "";
        unit += TicketBaseApplication.getStr(R.string.money);
        return unit;
    }

    /**
     * 门槛
     *
     * @return
     */
    public String getLimitValue() {
        return mo != null ? mo.limitValue : "";
    }

    /**
     * 剩余价值，代表着还能抵用多少钱。余额备注中不宜使用“余额”，而是“剩余价值”
     *
     * @param remainPrice
     */
    public void setRemainPrice(String remainPrice) {
        if (mo != null) {
            mo.remainPrice = remainPrice;
        }
        // Recomputes remainPriceLong, so the cached long always follows the latest remainPrice.
        recalcPriceLong();
    }

    /**
     * 剩余价值，代表着还能抵用多少钱。余额备注中不宜使用“余额”，而是“剩余价值”
     *
     * @return
     */
    public String getRemainPrice() {
        return mo != null ? mo.remainPrice : "";
    }

    public Long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Long getOnlineCouponDiscountPrice() {
        return onlineCouponDiscountPrice;
    }

    public void setOnlineCouponDiscountPrice(Long onlineCouponDiscountPrice) {
        // The -1 value is folded into 0 along with null, so callers always read a usable amount.
        if (onlineCouponDiscountPrice == null || onlineCouponDiscountPrice == -1) {
            this.onlineCouponDiscountPrice = 0L;
        } else {
            this.onlineCouponDiscountPrice = onlineCouponDiscountPrice;
        }
    }

    /**
     * 是否需要自付
     *
     * @return
     */
    public boolean getNeedToPayCost() {
        if (mo != null) {
            return mo.chargeFee;
        } else {
            // Without a model, the coupon is assumed to need the customer to pay the cost.
            return true;
        }
    }

    public String getPolicyMoney() {
        String string = null;
        if (mo != null && mo.policyMoney != null) {
            string = mo.policyMoney + "";
        }
        // 避免后续报错
        return string == null ? "0" : string;
    }

    public void setSelectMoudle(boolean has) {
        selectMoudle.set(has);
    }

    public void setSeeDetail() {
        seeDetail.set(true);
    }

    public boolean isPrefer() {
        return mo != null ? "Y".equals(mo.isPrefer) : false;
    }

    public Spanny getFormatDiscountValue() {
        Spanny spanny = new Spanny();
        // The money label uses the z5 size and the amount uses the large price size; a null model
        // or empty discountValue gives an empty Spanny.
        if (mo != null && !StringUtils.isNullOrEmpty(mo.discountValue)) {
            spanny.appendWithSpans(TicketBaseApplication.getStr(R.string.money), SpanHelper.createSizeSpan(R.dimen.z5));
            spanny.appendWithSpans(getDiscountValue(), SpanHelper.createSizeSpan(R.dimen.common_price_size_large));
        }
        return spanny;
    }


    public Spanned getFormatedPriceLabel() {
        if (mo == null) {
            return new SpannedString("");
        }
        try {
            // 兑换券
            if ("EXCHANGE_VOUCHER".equals(getOnlineCouponType())) {
                // Exchange vouchers get null, unlike the empty SpannedString returned for a null
                // model.
                return null;
            } else {
                boolean cashCoupon = "CASH_COUPON".equals(getOnlineCouponType());
                String moneyLabel = TicketBaseApplication.getStr(R.string.money);
                String priceLabel = StringUtils.formatMoney(Integer.parseInt(mo.discountValue));
                SpannableString resultSpannableString;
                AppHelper appHelper = AppHelper.getInstance();
                // The 26dp and 12dp sizes are converted to pixels for the current display.
                AbsoluteSizeSpan labelSizeSpan = new AbsoluteSizeSpan(appHelper.dipToPx(26, TicketBaseApplication.getInstance()));
                AbsoluteSizeSpan appendixSizeSpan = new AbsoluteSizeSpan(appHelper.dipToPx(12, TicketBaseApplication.getInstance()));
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(TicketBaseApplication.getRes().getColor(R.color.main_text));
                if (cashCoupon) {
                    // For cash coupons, characters 0 to moneyLabel.length() get the 12dp span and
                    // the amount after them gets 26dp. Other coupon types show only the amount, at
                    // 26dp.
                    resultSpannableString = new SpannableString(moneyLabel + priceLabel);
                    resultSpannableString.setSpan(appendixSizeSpan, 0, moneyLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    resultSpannableString.setSpan(labelSizeSpan, moneyLabel.length(), moneyLabel.length() + priceLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    resultSpannableString = new SpannableString(priceLabel);
                    resultSpannableString.setSpan(labelSizeSpan, 0, priceLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The colour span covers the whole text, whichever layout was chosen.
                resultSpannableString.setSpan(foregroundColorSpan, 0, resultSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return resultSpannableString;
            }
        } catch (Exception e) {
            // Failures such as a non-numeric discountValue end here, and the method then returns
            // null.
            e.printStackTrace();
        }
        return null;
    }

    @Bindable
    public Drawable getNewCouponBgDrawable() {
        if (mo == null) {
            return null;
        }

        int res = getBgResId();
        // The same active test is used by both colour getters. In select mode, selectEnable alone
        // decides; otherwise the coupon must be neither used nor expired. An inactive coupon
        // always gets the generic "other" background.
        if (!(selectMoudle.get() ? selectEnable : !hasUsed() && !isExpire())) {
            res = R.drawable.bg_circle_corner_coupon_other;
        }

        return res != 0 ? TicketBaseApplication.getDrawableRes(res) : null;
    }

    private int getBgResId() {
        switch (getOnlineCouponType()) {
            // 代金券
            case "OTHER_COUPON":
            case "CASH_COUPON":
                return R.drawable.bg_circle_corner_coupon_cash;
            // 低价券
            case "REPRICE_COUPON":
                return R.drawable.bg_circle_corner_coupon_price;
            // 兑换券
            case "EXCHANGE_VOUCHER":
                return R.drawable.bg_circle_corner_coupon_exchange;
        }

        // Reached for any couponType string not listed above.
        return R.mipmap.image_bg_coupon_cant_use;
    }

    @Bindable
    public Integer getMoneyTextColor() {
        if (selectMoudle.get() ? selectEnable : !hasUsed() && !isExpire()) {
            return TicketApplication.getRes().getColor(R.color.color_money_text);
        } else {
            return TicketApplication.getRes().getColor(R.color.t3);
        }
    }

    @Bindable
    public Integer getTextColor() {
        if (selectMoudle.get() ? selectEnable : !hasUsed() && !isExpire()) {
            return TicketApplication.getRes().getColor(R.color.t1);
        } else {
            return TicketApplication.getRes().getColor(R.color.t3);
        }
    }

    public OnlineCouponMo getMo() {
        return mo;
    }

    @Override
    public OnlineCouponVo clone() {
        // The clone wraps the same model instance, so changes made through either object's model
        // setters show in both.
        OnlineCouponVo vo = new OnlineCouponVo(mo);
        vo.setDiscountPrice(getDiscountPrice());
        vo.setOnlineCouponDiscountPrice(getOnlineCouponDiscountPrice());
        // The clone shares the same ObservableBoolean, so selecting one selects the other.
        // selectMoudle and seeDetail are new instances.
        vo.selected = selected;
        vo.cantUseAnyMore = cantUseAnyMore;
        vo.notUseOnlineCoupon = notUseOnlineCoupon;
        // Also rewrites selectGoodId on the shared model.
        vo.setSelectGood(selectGood);
        vo.setIllegalOnlineCoupon(illegalOnlineCoupon);
        return vo;
    }
    //适用影片
    public boolean getHasSuitFilmNames() {
        // These suit-* getters read mo without a null check, so the model must be non-null.
        return StringUtils.isNotEmpty(mo.suitFilmNames);
    }

    public Spanny getSuitFilmNamesSpanny() {
        Spanny sp = new Spanny();
        if (getHasSuitFilmNames()) {
            sp.appendWithSpans(mo.suitFilmNames, SpanHelper.createColorSpan(R.color.t2));
        }
        return sp;
    }

    // 适用放映版本
    public boolean getHasSuitFilmVersions() {
        return StringUtils.isNotEmpty(mo.suitFilmVersions);
    }

    public String getSuitFilmVersions() {
        return mo.suitFilmVersions;
    }

    // 适用影厅
    public boolean getHasSuitHallTags() {
        return StringUtils.isNotEmpty(mo.suitHallTags);
    }

    public String getSuitHallTags() {
        return mo.suitHallTags;
    }

    // 适用于时段原因
    public boolean getHasSuitTime() {
        return StringUtils.isNotEmpty(mo.suitTime);
    }

    public String getSuitTime() {
        return getHasSuitTime() ? mo.suitTime : TicketApplication.getStr(R.string.point_suit_time_nolimit);
    }

    // 适用于影院数
    public int getSuitCinemasCount() {
        if (StringUtils.isNotEmpty(mo.suitCinemaLinkIds)) {
            // The separator is escaped because split takes a regex. "a|b|c" counts as 3 cinemas.
            return StringUtils.split(mo.suitCinemaLinkIds, "\\|").length;
        }
        return 0;
    }

    public boolean getHasSuitCinemas() {
        return getSuitCinemasCount() > 0;
    }

    // 适用于影院列表
    public String getSuitCinemaLinkIds() {
        return mo.suitCinemaLinkIds;
    }

    public boolean hasWarning() {
        return mo != null && StringUtils.isNotEmpty(mo.warning);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int compareTo(@NonNull OnlineCouponVo o) {
        // The arguments are reversed, so newly added coupons sort ahead of the others. For
        // example, if this is new and o is not, the result is -1.
        return Boolean.compare(o.isNewAdded, isNewAdded);
    }

    /**
     * 是否只能在线使用
     */
    public boolean isOnlyOnlineUse() {
        // A missing flag defaults to online-only.
        if (mo != null && !StringUtils.isNullOrEmpty(mo.onlyOnlineUse)) {
            return "Y".equals(mo.onlyOnlineUse);
        }
        return true;
    }

    /**
     * 获取今日或本月生日标签
     */
    public String getBirthdayShow() {
        if (mo != null && !StringUtils.isNullOrEmpty(mo.birthdayShow)) {
            switch (mo.birthdayShow) {
                case "DAY_LIMIT":
                    return TicketApplication.getStr(R.string.tips_day_limit);
                case "MONTH_LIMIT":
                    return TicketApplication.getStr(R.string.tips_month_limit);
            }
        }
        return null;
    }

    public String getCouponDesc() {
        if (mo != null && !StringUtils.isNullOrEmpty(mo.couponDesc)) {
            return mo.couponDesc;
        }
        return null;
    }

    public String getPolicyRemark() {
        if (mo != null && !StringUtils.isNullOrEmpty(mo.policyRemark)) {
            return mo.policyRemark;
        }
        return null;
    }

    private List<CinemaSimpleVo> canUseCinemas;

    private List<GoodSimpleVo> canUseGoods;

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean getHasSuitGoods() {
        return false;
    }

    public List<GoodSimpleVo> getCanUseGoods() {
        // Built lazily once and cached. The result is null when the model has no goods, and later
        // changes to mo.canUseGood are not reflected. The model must be non-null.
        if (canUseGoods == null && mo.canUseGood != null && mo.canUseGood.size() > 0) {
            canUseGoods = new ArrayList<>(mo.canUseGood.size());
            // Observable.from without a scheduler emits synchronously, so the list is filled
            // before the method returns.
            Observable.from(mo.canUseGood).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    addGood((GoodSimpleMo) o);
                }

                public void addGood(GoodSimpleMo mo) {
                    canUseGoods.add(new GoodSimpleVo(mo));
                }
            });
        }
        return canUseGoods;
    }

    public String getCanUseSessions() {
        if (mo != null && mo.canUseSessions != null && mo.canUseSessions.size() > 0) {
            // Sessions are joined with a full-width comma. ["A","B"] gives "支持A，B使用".
            String j = StringUtils.join(mo.canUseSessions, '，');
            return String.format("支持%s使用", j);
        }
        return "";
    }

    // 0，1，2 的目标是橙色，紫色，灰色
    int getColorStyle() {
        // Returns 0 (orange), 1 (purple) or 2 (gray), the same values as the constants above. The
        // method switches on mo.state, so both the model and its state must be non-null.
        int color = 0;

        switch (mo.state) {
            case "CANCEL":
            case "EXPIRED":
            case "NOTACTIVI":
                color = 2;
                break;
        }

        if (color != 2) {// 非灰色
            // Used only when the state has not already forced gray. For example, state "USEFUL"
            // with useType 2 gives 1 (purple), while a useType of -1 gives 2 (gray).
            switch (useType) {
                case COUPON_TYPE_VOUCHER:
                    // 橙色
                    color = 0;
                    break;
                // 兑换券
                case COUPON_TYPE_EXCHANGE_VOUCHER:
                    // 紫色
                    color = 1;
                    break;
                default:
                    // 灰色
                    color = 2;
                    break;
            }
        }

        return color;
    }

        public Drawable rightDrawable() {
            return TicketBaseApplication.getDrawableRes(R.mipmap.coupon_right);
        }

    public Drawable getCouponBgDrawable() {
        // This default is kept for a null model and for coupon types not listed below.
        int res = R.mipmap.coupon_hui_available;
        if (mo == null) {
            return TicketBaseApplication.getDrawableRes(res);
        } else {
            switch (getOnlineCouponType()) {
                // 低价券
                case "REPRICE_COUPON":
                        // Low-price coupons use the same images as exchange vouchers; only
                        // "USEFUL" picks the available image.
                        if ("USEFUL".equals(mo.state)) {
                            res = R.mipmap.coupon_dui_available;
                        } else {
                            res = R.mipmap.coupon_dui_unavailable;
                        }
                    break;
                    // 兑换券
                    case "EXCHANGE_VOUCHER":
                        if ("USEFUL".equals(mo.state)) {
                            res = R.mipmap.coupon_dui_available;
                        } else {
                            res = R.mipmap.coupon_dui_unavailable;
                        }
                    break;
                // 代金券
                case "CASH_COUPON":
                        if ("USEFUL".equals(mo.state)) {
                            res = R.mipmap.coupon_hui_available;
                        } else {
                            res = R.mipmap.coupon_hui_unavailable;
                        }
                    break;
            }
        }
        return res != 0 ? TicketBaseApplication.getDrawableRes(res) : null;
    }

    public Drawable middleDrawable() {
        int res = getNewColorResId();

        return res != 0 ? TicketBaseApplication.getDrawableRes(res) : null;
    }

    private int getNewColorResId() {
        int res = 0;
        // Maps the colour style onto the middle strip image; leftDrawable does the same mapping
        // for the left piece.
        switch (getColorStyle()) {
            case 0:
                res = R.mipmap.orange_coupon_middle;
                break;
            case 1:
                res = R.mipmap.purple_coupon_middle;
                break;
            case 2:
                res = R.mipmap.gray_coupon_middle;
                break;
        }
        return res;
    }

    public Drawable leftDrawable() {
        int res = getNewLeftColorResId();

        return res != 0 ? TicketBaseApplication.getDrawableRes(res) : null;
    }

    private int getNewLeftColorResId() {
        int res = 0;
        switch (getColorStyle()) {
            case 0:
                res = R.mipmap.orange_coupon_left;
                break;
            case 1:
                res = R.mipmap.purple_coupon_left;
                break;
            case 2:
                res = R.mipmap.gray_coupon_left;
                break;
        }
        return res;
    }
}
