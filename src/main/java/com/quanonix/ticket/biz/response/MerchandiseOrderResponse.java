package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MerchandiseOrdersMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a MerchandiseOrdersMo, through BaseResponseEx.
 */
public class MerchandiseOrderResponse extends BaseResponseEx<MerchandiseOrdersMo>{
}
