/*
 * Binds BaseResponseEx to VerifyCodeMo; the class declares nothing else of its own.
 */
package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class SendCardOrderSMSCodeResponse extends BaseResponseEx<VerifyCodeMo> {

}
