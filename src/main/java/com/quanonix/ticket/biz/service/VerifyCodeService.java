/*
 * Declares SMS verification code operations: sending codes for general use, for card operations
 * and for card login, requesting a code, and submitting one with a BindPhoneRequestMo. Each method
 * takes an int request code and an MtopResultListener. All the send and request calls yield a
 * VerifyCodeMo, while submitSmsCode yields only a BaseMo.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.SendCardLoginSMSCodeRequest;
import com.quanonix.ticket.biz.request.SendCardOperSMSCodeRequest;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * 验证码 Service
 *
 */
public  abstract class VerifyCodeService extends ShawshankService{


    public abstract void sendVerifyCode(int requestCode, MsgCodeMo mo, MtopResultListener<VerifyCodeMo> listener);

    /**
     * Takes a MsgCodeNewMo where sendVerifyCode takes a MsgCodeMo, although both yield a
     * VerifyCodeMo.
     */
    public abstract void requestSmsCode(int requestCode, MsgCodeNewMo mo, MtopResultListener<VerifyCodeMo> listener);

    public abstract void submitSmsCode(int requestCode, BindPhoneRequestMo mo, MtopResultListener<BaseMo> listener);

    public abstract void sendOperSmsCode(int requestCode, SendCardOperSMSCodeRequest request, MtopResultListener<VerifyCodeMo> listener);

    public abstract void sendLoginSmsCode(int requestCode, SendCardLoginSMSCodeRequest request, MtopResultListener<VerifyCodeMo> listener);
}
