/*
 * Wraps a list of MerchandiseOrderMo rows; the list is null until assigned.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class MerchandiseOrdersMo extends BaseMo {
    public List<MerchandiseOrderMo> orderList;

}
