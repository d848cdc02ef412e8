/*
 * Response model for a price breakdown that Gson fills from JSON, with each field bound to the
 * JSON name in its @SerializedName. The amounts stay strings as received, and selectOnlineCoupons
 * holds OnlineCouponMo entries.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import com.google.gson.annotations.SerializedName;
import com.quanonix.ticket.biz.model.OnlineCouponMo;

import java.util.ArrayList;

public class PriceSummary {
    @SerializedName("payAmount")
    public String payAmount;

    @SerializedName("totalTicketPrivilegePrice")
    public String totalTicketPrivilegePrice;

    @SerializedName("totalGoodsPrivilegePrice")
    public String totalGoodsPrivilegePrice;

    @SerializedName("selectOnlineCoupons")
    public ArrayList<OnlineCouponMo> selectOnlineCoupons;
}
