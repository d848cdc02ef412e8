package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

/**
 * 选中优惠券界面
 */
@SmartIntent
public class OrderCouponParams{
    public String orderId;//订单id
    public String applyCardFrom;
    public String cinemaLinkId;//影院ID
    public boolean needMatchConsumeGift;//是否需要接口返回消费赠送的券
}
