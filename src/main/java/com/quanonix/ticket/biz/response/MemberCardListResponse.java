/*
 * Response type binding BaseResponseEx's payload to a list of MemberCardMo; adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class MemberCardListResponse extends BaseResponseEx<List<MemberCardMo>> {

}
