package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OnlineCouponsCountMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is an OnlineCouponsCountMo, through BaseResponseEx.
 */
public class GetMyOnlineCouponsCountResponse extends BaseResponseEx<OnlineCouponsCountMo> {
}
