/*
 * Turns a PromotionMo into display text: the promotion name as a SpannedString and a discount
 * line, both built once in the constructor. Setters let callers replace either value afterwards.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.SpannedString;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.biz.model.PromotionMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils;

public class PromotionVo extends BaseVo<PromotionMo> {
    public SpannedString promotionName = new SpannedString("");
    public String discountAmount;

    public PromotionVo(PromotionMo bo) {
        super(bo);

        if (bo != null) {
            promotionName = new SpannedString(bo.promotionName);

            if (!StringUtils.isNullOrEmpty(bo.discountAmount)) {
                // The discount reads as a minus sign, the money label, a space, then the amount
                // formatted from cents. An empty amount leaves discountAmount null.
                discountAmount = "-" + TicketBaseApplication.getStr(R.string.money) + " " + PriceFormatter.getInstance().formatCentsString(bo.discountAmount);
            }
        }
    }

    public void setPromotionName(SpannedString promotionName) {
        this.promotionName = promotionName;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public SpannedString getPromotionName() {
        return promotionName;
    }

    public String getDiscountAmount() {
        // Returns an empty string instead of null, so bound views show nothing.
        return !StringUtils.isNullOrEmpty(discountAmount) ? discountAmount : "";
    }
}
