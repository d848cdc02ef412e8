/*
 * Order detail carrying a type, an id, and the merchandise object as a plain String rather than a
 * MerchandiseObjectMo.
 */
package com.quanonix.ticket.biz.model;

public class MerchandiseOrderDetailMo extends BaseMo {
    public String orderType;

    public String orderId;

    public String merchandiseObject;

}
