package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

import java.io.Serializable;

/**
 * Result of creating or paying an order.
 */
public class OrderResultMo extends BasePayMo implements Serializable {
}
