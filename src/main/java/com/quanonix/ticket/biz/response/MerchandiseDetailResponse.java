package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MerchandiseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a MerchandiseMo, through BaseResponseEx.
 */
public class MerchandiseDetailResponse extends BaseResponseEx<MerchandiseMo> {

}
