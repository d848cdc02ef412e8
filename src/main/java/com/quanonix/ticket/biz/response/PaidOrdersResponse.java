/*
 * Response type binding BaseResponseEx's payload to one OrderListMo, not a List.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class PaidOrdersResponse extends BaseResponseEx<OrderListMo> {

}
