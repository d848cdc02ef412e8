package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

/**
 * A response type whose payload is a list of OrderMo, through BaseResponseEx.
 */
public class GetOrderListResponse extends BaseResponseEx<List<OrderMo>> {

}
