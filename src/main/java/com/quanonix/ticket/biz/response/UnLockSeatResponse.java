/*
 * Response type for seat unlocking, with the base model BaseMo as payload.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class UnLockSeatResponse extends BaseResponseEx<BaseMo> {

}
