package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OrderPayMo extends BaseMo implements Serializable {
    public String payMethod;
    public String totalPrice;
}
