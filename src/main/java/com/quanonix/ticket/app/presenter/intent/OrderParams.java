/*
 * Order fields, all Strings; OrderIntent uses each field name as its extra key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class OrderParams {

    public String name;
    public String price;
    public String orderId;
    public String consumePoint;
    public String myPoint;
}
