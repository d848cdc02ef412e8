/*
 * Response type binding BaseResponseEx's payload to OrderResultMo for ticket orders; adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CreateTicketOrderResponse extends BaseResponseEx<OrderResultMo> {

}
