/*
 * Response type whose payload is the shared BasePayMo itself rather than a subclass.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CreateLevelGoodsOrderResponse extends BaseResponseEx<BasePayMo> {

}
