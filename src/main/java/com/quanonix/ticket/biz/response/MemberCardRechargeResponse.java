/*
 * Response type binding BaseResponseEx's payload to MemberCardRechargeMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardRechargeResponse extends BaseResponseEx<MemberCardRechargeMo> {

}
