package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.PreferCouponInfo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a PreferCouponInfo, through BaseResponseEx.
 */
public class GetPayDiscountPriceResponse extends BaseResponseEx<PreferCouponInfo> {

}
