/*
 * Implements VerifyCodeService's SMS-code sending and submitting as asynchronous remote calls.
 * Each method gets its request either from a caller's wrapper through getRequest() or takes the
 * request object passed in directly. It wraps the request in an MtopCallRequest with a response
 * class, the flag true, an integer and the listener. It then sends it through the inherited
 * prepareShawshank(seq).asyncRequest, or through request(seq, ...) for sendOperSmsCode.
 */
package com.quanonix.ticket.biz.remote;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.SendCardLoginSMSCodeRequest;
import com.quanonix.ticket.biz.request.SendCardOperSMSCodeRequest;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewMo;
import com.quanonix.ticket.biz.response.BindPhoneResponse;
import com.quanonix.ticket.biz.response.MsgCodeResponse;
import com.quanonix.ticket.biz.response.SendSMSCodeResponse;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class VerifyCodeApi extends VerifyCodeService {

    /**
     * getRequest() is called on msgCodeMo, so the wrapper must not be null. The reply is parsed as
     * MsgCodeResponse.
     */
    @Override
    public void sendVerifyCode(int seq,final MsgCodeMo msgCodeMo, final MtopResultListener<VerifyCodeMo> verifyCodeMoMtopListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(msgCodeMo.getRequest(), MsgCodeResponse.class,true,272,verifyCodeMoMtopListener));
    }

    /**
     * Uses the same response class as sendVerifyCode. The two differ only in the wrapper supplying
     * the request and in the integer, 276.
     */
    @Override
    public void requestSmsCode(int seq,final MsgCodeNewMo msgCodeNewMo, final MtopResultListener<VerifyCodeMo> verifyCodeMoMtopListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(msgCodeNewMo.getRequest(), MsgCodeResponse.class,true,276,verifyCodeMoMtopListener));
    }

    /**
     * Submits the request from bindPhoneRequestMo. The caller gets only a BaseMo result.
     */
    @Override
    public void submitSmsCode(int seq,final BindPhoneRequestMo bindPhoneRequestMo, final MtopResultListener<BaseMo> baseMoMtopListener){
        prepareShawshank(seq)
                .asyncRequest(new MtopCallRequest(bindPhoneRequestMo.getRequest(), BindPhoneResponse.class,true,274,baseMoMtopListener));
    }

    /**
     * The caller-built request is sent as it is, and the reply is read with SendSMSCodeResponse.
     */
    @Override
    public void sendLoginSmsCode(int seq,SendCardLoginSMSCodeRequest request, MtopResultListener<VerifyCodeMo> verifyCodeMoMtopResultListener) {
        prepareShawshank(seq).asyncRequest(new MtopCallRequest(request, SendSMSCodeResponse.class,true,295,verifyCodeMoMtopResultListener));
    }

    /**
     * Shares SendSMSCodeResponse with sendLoginSmsCode, but sends through the inherited
     * request(seq, ...) helper instead of prepareShawshank.
     */
    @Override
    public void sendOperSmsCode(int seq,SendCardOperSMSCodeRequest request, MtopResultListener<VerifyCodeMo> verifyCodeMoMtopResultListener) {
        request(seq,new MtopCallRequest<>(request, SendSMSCodeResponse.class,true,296,verifyCodeMoMtopResultListener));
    }
}
