package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberRightSwitchMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a MemberRightSwitchMo, through BaseResponseEx.
 */
public class GetMemberRightSwitchReponse extends BaseResponseEx<MemberRightSwitchMo> {

}
