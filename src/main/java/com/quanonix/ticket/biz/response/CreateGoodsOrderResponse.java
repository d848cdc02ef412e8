/*
 * Response type binding BaseResponseEx's payload to OrderResultMo for goods orders; adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CreateGoodsOrderResponse extends BaseResponseEx<OrderResultMo> {

}
