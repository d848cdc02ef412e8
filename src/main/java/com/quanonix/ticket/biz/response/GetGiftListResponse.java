package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MerchandiseListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a MerchandiseListMo, through BaseResponseEx.
 */
public class GetGiftListResponse extends BaseResponseEx<MerchandiseListMo> {

}
