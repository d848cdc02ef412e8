/*
 * A data-binding view model over a MemberCardPreFabricatedDetailMo that exposes its card fields as
 * strings for the layout. The plain getters pass field values through. The @Bindable Text getters
 * put the localized money label in front of the value formatted from cents. The Text getters and
 * most plain getters return an empty string when the detail or the field is absent.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.common.util.StringUtils;

public class PreFabricatedCardDetail extends BaseObservable {
    private MemberCardPreFabricatedDetailMo detail;

    public PreFabricatedCardDetail(MemberCardPreFabricatedDetailMo detail) {
        this.detail = detail;
    }


    //有效天数
    public String getValidDate() {
        if (detail != null && !StringUtils.isNullOrEmpty(detail.validDate)) {
            return detail.validDate;
        }
        return "";
    }

    //开卡费
    public String getCardCost() {
        // Only a null detail gives an empty string; otherwise the raw cardCost is returned, even
        // if it is null or empty.
        if (detail != null) {
            return detail.cardCost;
        }
        return "";
    }

    @Bindable
    public String getCardCostText() {
        // The text is built only for a non-empty cost, so the layout shows nothing rather than a
        // bare currency label.
        if (detail != null && !StringUtils.isNullOrEmpty(detail.cardCost)) {
            return TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(detail.cardCost);
        }
        return "";
    }

    //会员费
    public String getMembershipFee() {
        // Returns the raw field with no fallback, so detail must be non-null.
        return detail.membershipFee;
    }

    @Bindable
    public String getMembershipFeeText() {
        if (detail != null && !StringUtils.isNullOrEmpty(detail.membershipFee)) {
            return TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(detail.membershipFee);
        }
        return "";
    }

    //最小充值金额
    public String getMinInAmt() {
        // Like getMembershipFee, this returns the raw field with no fallback.
        return detail.minInAmt;
    }

    @Bindable
    public String getMinInAmtText() {
        if (detail != null && !StringUtils.isNullOrEmpty(detail.minInAmt)) {
            return TicketApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(detail.minInAmt);
        }
        return "";
    }

    //是否可充值
    public String getChargeFlg() {
        if (detail != null && !StringUtils.isNullOrEmpty(detail.chargeFlg)) {
            return detail.chargeFlg;
        }
        return "";
    }

    //卡号
    public String getCardNumber() {
        if (detail != null && !StringUtils.isNullOrEmpty(detail.cardNumber)) {
            return detail.cardNumber;
        }
        return "";
    }

    //使用规则id
    public String getUsePolicyId() {
        if (detail != null && !StringUtils.isNullOrEmpty(detail.usePolicyId)) {
            return detail.usePolicyId;
        }
        return "";
    }
}
