package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a SkinMo, through BaseResponseEx.
 */
public class GetThemeConfigsResponse extends BaseResponseEx<SkinMo> {

}
