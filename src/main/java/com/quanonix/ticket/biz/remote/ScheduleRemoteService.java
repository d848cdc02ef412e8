/*
 * Fetches a schedule list: the request from the ScheduleListRequestMo is sent on a Shawshank
 * prepared for the task code. The ScheduleListResponse result reaches the listener as a
 * ScheduleListMo.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.biz.response.ScheduleListResponse;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class ScheduleRemoteService extends ScheduleService {

    /**
     * IllegalArgumentException is declared, but nothing in this body throws it directly.
     */
    @Override
    public void getScheduleList(int taskCode, ScheduleListRequestMo mo, MtopResultListener<ScheduleListMo> listener)
            throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(taskCode);
        shawshank.asyncRequest(new MtopCallRequest(mo.getRequest(), ScheduleListResponse.class,
                true, 231, listener));
    }

}
