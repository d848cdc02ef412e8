/*
 * A plain holder of public, mutable fields that groups the inputs for one order-payment call,
 * including an Android Activity and a listener typed on OrderResultMo and a list of MemberCardMo;
 * nothing is checked or defaulted here.
 */
package com.quanonix.ticket.biz.requestMo;

import android.app.Activity;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.request.PayOrderRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.PayCardInfo;
import com.quanonix.ticket.common.shawshank.TypedMtopListener;

import java.util.List;

public class PayOrderParams {
    public int payType;
    public String orderNo;
    public PayOrderRequest payOrderRequest;
    public Activity activity;
    public PayCardInfo payChannel;
    public TypedMtopListener<OrderResultMo, List<MemberCardMo>> memberCardCallback;
    public MemberCardPayRequest memberCardPayRequest;
}
