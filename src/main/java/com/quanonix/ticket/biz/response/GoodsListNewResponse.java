package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GoodListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a GoodListMo, through BaseResponseEx.
 */
public class GoodsListNewResponse extends BaseResponseEx<GoodListMo> {

}
