package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.DrawActivityInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a DrawActivityInfoMo, through BaseResponseEx.
 */
public class DrawActivityResponse extends BaseResponseEx<DrawActivityInfoMo> {

}
