/*
 * Serializable model that wraps a list of OrderMo entries under its orders field.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OrderListMo extends BaseMo implements Serializable {
    public List<OrderMo> orders;
}
