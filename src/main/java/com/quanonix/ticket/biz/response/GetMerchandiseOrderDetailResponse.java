package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MerchandiseOrderDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a MerchandiseOrderDetailMo, through BaseResponseEx.
 */
public class GetMerchandiseOrderDetailResponse extends BaseResponseEx<MerchandiseOrderDetailMo> {

}
