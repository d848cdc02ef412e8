/*
 * Holds the member card and the order details (order type, order id, lease code, card number and
 * card-cinema link id) that MemberCardOrderArgsMapper stores under the same names.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@SmartIntent
public class MemberCardOrderArgs {
    @Key("memberCard")
    public MemberCardVo memberCard;

    public String orderType;

    public String cardOrderId;

    public String leaseCode;

    public String cardNumber;

    public String cardCinemaLinkId;
}
