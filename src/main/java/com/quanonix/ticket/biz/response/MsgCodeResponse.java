/*
 * Response type whose payload is a VerifyCodeMo; it adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MsgCodeResponse extends BaseResponseEx<VerifyCodeMo> {

}
