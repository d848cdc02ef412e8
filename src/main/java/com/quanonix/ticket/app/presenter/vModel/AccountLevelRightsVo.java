/*
 * Wraps one membership right for display. The model carries both plural fields (rightsName,
 * rightsDesc, rightsType) and singular ones (rightName, rightDesc, rightType). Each getter prefers
 * the plural field, falls back to the singular one, and returns an empty string if neither is set.
 * The type drives both the icon lookup and the detail title, and getRightDetail flattens the
 * detail list into one multi-line text.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.CardLevelRightsDetail;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class AccountLevelRightsVo extends BaseVo<CardLevelRightsInfo> implements Serializable {

    /**
     * True only when the model has a non-empty rightDetailList, which is the same condition under
     * which getRightDetail builds text.
     */
    public boolean hasRightDetail;

    public AccountLevelRightsVo(CardLevelRightsInfo cardLevelRightsInfo) {
        super(cardLevelRightsInfo);
        if (cardLevelRightsInfo != null && !AppHelper.getInstance().isEmpty(cardLevelRightsInfo.rightDetailList)) {
            hasRightDetail = true;
        }
    }

    public String getRightsName() {
        if (mo == null || StringUtils.isNullOrEmpty(mo.rightsName)) {
            if (mo == null || StringUtils.isNullOrEmpty(mo.rightName)) {
                return "";
            } else {
                return mo.rightName;
            }
        } else {
            return mo.rightsName;
        }
    }

    public String getRightsDesc() {
        if (mo == null || StringUtils.isNullOrEmpty(mo.rightsDesc)) {
            if (mo == null || StringUtils.isNullOrEmpty(mo.rightDesc)) {
                return "";
            } else {
                return mo.rightDesc;
            }
        } else {
            return mo.rightsDesc;
        }
    }

    public String getRightsType() {
        if (mo == null || StringUtils.isNullOrEmpty(mo.rightsType)) {
            if (mo == null || StringUtils.isNullOrEmpty(mo.rightType)) {
                return "";
            } else {
                return mo.rightType;
            }
        } else {
            return mo.rightsType;
        }
    }

    /**
     * An empty type uses the period-coupon icon, and otherwise "REFUND_TICKET" becomes
     * icon_member_right_refund_ticket. The first lookup is in drawable and the fallback in mipmap,
     * and getIdentifier returns 0 when a name is absent.
     */
    public int getRightsTypeIcon() {
        String resName = mo == null || StringUtils.isNullOrEmpty(this.getRightsType())
                ? "icon_member_right_period_coupon"
                : "icon_member_right_" + this.getRightsType().toLowerCase();
        int resId = TicketApplication.getRes().getIdentifier(resName,
                "drawable", TicketApplication.getInstance().getPackageName());
        if (resId > 0) {
            return resId;
        } else {
            return TicketApplication.getRes().getIdentifier("icon_member_right_period_coupon",
                    "mipmap", TicketApplication.getInstance().getPackageName());
        }
    }

    /**
     * Only the two refund types get the refund title. Every other type, including an empty one,
     * gets the gift-coupon title.
     */
    public String getRightDetailTitle(){
        if("REFUND_TICKET".equals(this.getRightsType())||"CARD_REFUND_TICKET".equals(this.getRightsType())){
            return TicketApplication.getStr(R.string.refund_rights_and_interests);
        }else{
            return TicketApplication.getStr(R.string.gift_coupons);
        }

    }

    /**
     * Each detail becomes a block: its subName line if present, one line per subDesc entry, then a
     * blank line. For example, subName "A" with subDesc ["x","y"] gives "A\nx\ny\n\n". A null
     * model or an empty list gives "".
     */
    public String getRightDetail() {
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.rightDetailList)) {
            StringBuilder rightDetailBuilder = new StringBuilder();
            for (CardLevelRightsDetail rightsDetail : mo.rightDetailList) {
                if (!StringUtils.isNullOrEmpty(rightsDetail.subName)) {
                    rightDetailBuilder.append(rightsDetail.subName + "\n");
                }
                // subDesc may be absent, in which case the block holds only the sub name.
                if (rightsDetail.subDesc != null) {
                    for (String desc : rightsDetail.subDesc) {
                        rightDetailBuilder.append(desc + "\n");
                    }
                }
                rightDetailBuilder.append("\n");
            }
            return rightDetailBuilder.toString();
        }
        return "";
    }

}
