/*
 * Adapts one merchandise order model for display. The name and creation time fall back to "", and
 * the points become a two-part styled text through SpanHelper. The trade order status maps to a
 * localized label only for the two refund states. The other getters return model fields as they
 * are and need a non-null model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spanned;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.binding.SpanHelper;
import com.quanonix.ticket.biz.model.MerchandiseOrderMo;
import com.quanonix.ticket.common.util.StringUtils;

public class MerchandiseOrderVo extends BaseVo<MerchandiseOrderMo> {
    /**
     * Set by MerchandiseOrdersVo on the order that matches the final entry of its list.
     */
    private boolean isLast;

    public MerchandiseOrderVo(MerchandiseOrderMo mo) {
        super(mo);
    }

    public String getId(){
        return mo.orderId;
    }

    public Spanned getFormatedPoints(){
        // consumePoint is an int here and is turned into text before styling.
        return SpanHelper.buildTwoPartText(Integer.toString(mo.consumePoint),
                R.color.t1, R.dimen.z5, R.color.t2, R.dimen.z8);
    }

    public String getName(){

        return mo != null && !StringUtils.isNullOrEmpty(mo.merchandiseName) ? mo.merchandiseName : "";
    }

    public String getCreateTime(){
        return mo != null && !StringUtils.isNullOrEmpty(mo.createTime) ? mo.createTime : "";
    }
    public String getTradeOrderStatus(){

        if(mo == null || mo.tradeOrderStatus == null){
            return "";
        }

        // Any other status yields "", so no label is shown.
        switch (mo.tradeOrderStatus) {
            case "PAY_REFUNDING":
                return TicketApplication.getStr(R.string.refounding);
            case "PAY_REFUND_SUCCESS":
                return TicketApplication.getStr(R.string.refound_success);
            default:
                return "";
        }
    }

    /**
     * Matches getTradeOrderStatus: true for exactly the two statuses that produce a label.
     */
    public boolean displayTradeOrderStatus(){
        return "PAY_REFUNDING".equals(mo.tradeOrderStatus) || "PAY_REFUND_SUCCESS".equals(mo.tradeOrderStatus);
    }

    public boolean isOrderRefunding() {
        return "PAY_REFUNDING".equals(mo.tradeOrderStatus) ;
    }

    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public String getTradeOrderNo(){
        return mo.tradeOrderNo;
    }

    public String getCinemaLinkId(){
        return mo.cinemaLinkId;
    }
}
