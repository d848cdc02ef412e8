package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BindCouponMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a BindCouponMo, through BaseResponseEx.
 */
public class BindOnlineCouponResponse extends BaseResponseEx<BindCouponMo> {

}
