/*
 * Presents a card level order: ids, status, level name, formatted dates, price with a yuan sign,
 * warning text and payment info. Getters return empty values or null when the model is null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

public class CardLevelOrderDetailVo extends BaseVo<CardLevelOrderDetailMo> {

    /**
     * Status values to compare with getOrderStatus.
     */
    public static String STATUS_LEVEL_FAILED = "LEVEL_FAILED";

    public static String STATUS_LEVEL_SUCCESS = "LEVEL_SUCCESS";

    public CardLevelOrderDetailVo(CardLevelOrderDetailMo mo) {
        super(mo);
    }

    public String getOrderId() {
        return mo == null ? "" : mo.orderId;
    }

    public String getOrderType() {
        return mo == null ? "" : mo.orderType;
    }

    public String getOrderStatus() {
        return mo == null ? "" : mo.orderStatus;
    }

    public String getLevelName() {
        return mo == null ? "" : mo.levelName;
    }

    public String getValidDate() {
        return mo == null ? "" : mo.validDate;
    }

    public String getCreateTime() {
        return mo == null ? "" : DateUtils.formatDateString(mo.createTime);
    }

    public long getExpireIn() {
        // Null or empty expireIn gives 0; other non-numeric text throws NumberFormatException.
        return mo != null && !StringUtils.isNullOrEmpty(mo.expireIn) ? Long.parseLong(mo.expireIn) : 0;
    }

    public String getExpireDate() {
        return mo == null ? "" : DateUtils.formatDateString(mo.expireDate);
    }

    public String getOrderTimeInfo() {
        // Joins the valid date and expiry date with two spaces and the suffix 到期 ("expires"); with
        // a null model the result is just the spaces and suffix.
        return getValidDate() + "  " + getExpireDate() + "到期";
    }

    public String getPrice() {
        // The price is prefixed with ￥ as stored, with no money formatting.
        return mo == null ? "" : "￥" + mo.price;
    }

    public String getWarningInfo(){
        return mo == null ? "" : mo.warningInfo;
    }

    public BasePayMo getPayInfo(){
        return mo == null ? null : mo.payInfo;
    }

}
