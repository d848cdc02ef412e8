/*
 * Order screen arguments for OrderIntentMapper; the three @Key values equal the extra names the
 * mapper uses, including should_back_to_main for shouldBackToMain.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class OrderParams2{
    @Key("orderId")//订单id
    public String orderId;//订单id
    @Key("orderType")//界面类型
    public String orderType;//界面类型
    @Key("should_back_to_main")
    public boolean shouldBackToMain;
    public String cinemaLinkId;//影院ID
    public String filfulFlag;
    public String filfulType;
    public String applyCardFrom;
}
