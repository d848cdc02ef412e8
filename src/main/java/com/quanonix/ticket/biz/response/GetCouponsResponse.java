/*
 * Response type binding BaseResponseEx's payload to a list of CouponMo; adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class GetCouponsResponse extends BaseResponseEx<List<CouponMo>> {

}
