/*
 * Binds BaseResponseEx to the plain BaseMo, so no reply fields are typed.
 */
package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.login.model.BaseMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardPayResponse extends BaseResponseEx<BaseMo> {

}
