/*
 * Read-only view of a payment record: each getter returns the matching field of the inherited mo
 * unchanged.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderPaymentMo;

public class OrderPaymentVo extends BaseVo<OrderPaymentMo>{

    public OrderPaymentVo(OrderPaymentMo obj) {
        super(obj);
    }

    public String getPaymentMethodCode(){return mo.paymentMethodCode;}
    public String getGenericMethodName(){return mo.genericMethodName;}
    public String getGenericPayType(){return mo.genericPayType;}
    public int getPayAmount(){return mo.payAmount;}
    public String getPayStatusEnum(){return mo.payStatusEnum;}
    public boolean isSuccess(){return mo.success;}

}
