/*
 * Response type whose payload is one GiftOrderMo; it declares no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GiftOrderDetailResponse extends BaseResponseEx<GiftOrderMo> {

}
