/*
 * Response type binding BaseResponseEx's payload to a list of MemberCardGradeMo; adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class MemberCardGradesResponse extends BaseResponseEx<List<MemberCardGradeMo>> {

}
