/*
 * Response type binding BaseResponseEx's payload to GetCardOrderMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetCardOrderResponse extends BaseResponseEx<GetCardOrderMo> {

}
