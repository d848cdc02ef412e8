/*
 * Exposes a gift coupon model for display, keeping amounts as cent strings and converting them
 * when read. The integer getters parse those strings and fall back to 0, while the yuan getters
 * hand the same strings to PriceFormatter. The use-type label is looked up as a string resource
 * whose name is built from the use type.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.biz.model.GiftCouponInfoMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtils;

public class GiftCouponInfoVO extends BaseVo<GiftCouponInfoMo> {

    public GiftCouponInfoVO(GiftCouponInfoMo mo) {
        super(mo);
    }

    public String getCode() {
        return mo.couponCode;
    }


    public String getType() {
        return mo.couponType;
    }


    public int getDiscountInCent() {
        // Parses a whole-cent string: "1500" gives 1500, while null, "15.00" or any other
        // non-integer gives 0.
        try {
            return Integer.parseInt(mo.discountValue);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getDiscountFormatedInYuan() {
        return PriceFormatter.getInstance().formatCentsString(mo.discountValue);
    }


    public int getLimitInCent() {
        // Uses the same parsing rule as the discount, applied to limitValue.
        try {
            return Integer.parseInt(mo.limitValue);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getLimitFormatedInYuan() {
        return PriceFormatter.getInstance().formatCentsString(mo.limitValue);
    }


    public String getName() {
        return mo.name;
    }


    public String getStatus() {
        return mo.state;
    }

    public String getExpireTime() {
        return DateUtils.formatDateString(mo.expireTime);
    }


    public String getRules() {
        return mo.usePolicyDesc;
    }



    public String getUseTypeName() {
        try {
            // Builds the resource name point_coupon_type_ followed by useType. An unmatched name
            // gives identifier 0, getStr then throws, and the catch returns the unknown text.
            return TicketBaseApplication.getStr(TicketBaseApplication.getRes().getIdentifier("point_coupon_type_" +
                    mo.useType, "string", TicketBaseApplication.getInstance().getPackageName()));
        } catch (Exception e) {
            return TicketBaseApplication.getStr(R.string.unknown);
        }
    }

    public String getUseType() {
        return mo.useType;
    }
    /**
     * 券的描述
     */
    public String getNotice() {
        return mo.warning;
    }

}
