/*
 * Response type whose payload is a single MemberCardMo; adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardResponse extends BaseResponseEx<MemberCardMo> {

}
