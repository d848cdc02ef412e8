/*
 * Fixes the generic payload type of BaseResponseEx to BaseMo.
 */
package com.quanonix.ticket.biz.common;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class BaseCommonResponse extends BaseResponseEx<BaseMo> {

}
