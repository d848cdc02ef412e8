/*
 * Serializable model grouping a cinema name with one goods order and one ticket order.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OrderAboutBeginMo extends BaseMo implements Serializable {
    public String cinemaName;
    public OrderMo goodsOrder;
    public TicketOrderMo ticketInfo;
}
