/*
 * Response type whose payload is one GoodsMo, not a list.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GoodsListResponse extends BaseResponseEx<GoodsMo> {

}
