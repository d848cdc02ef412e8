package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.SkinSeatMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a SkinSeatMo, through BaseResponseEx.
 */
public class GetSeatImgsResponse extends BaseResponseEx<SkinSeatMo> {

}
