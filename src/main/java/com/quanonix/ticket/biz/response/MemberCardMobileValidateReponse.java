package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is a plain String, through BaseResponseEx.
 */
public class MemberCardMobileValidateReponse extends BaseResponseEx<String> {

}
