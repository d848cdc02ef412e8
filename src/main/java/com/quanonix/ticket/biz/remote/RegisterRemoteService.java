/*
 * Submits a registration action: the request held by the RegisterRequestMo is sent asynchronously
 * on a Shawshank prepared for the task code. RegisterResponse is parsed, and the listener receives
 * a BaseMo.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.biz.response.RegisterResponse;
import com.quanonix.ticket.biz.service.ActionService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class RegisterRemoteService extends ActionService {

    @Override
    public void submitAction(int taskCode, RegisterRequestMo mo, MtopResultListener<BaseMo> listener) {
        Shawshank shawshank = prepareShawshank(taskCode);
        shawshank.asyncRequest(new MtopCallRequest(mo.getRequest(), RegisterResponse.class,
                true, 271, listener));
    }

}
