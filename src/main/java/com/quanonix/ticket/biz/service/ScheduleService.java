package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * 场次Service
 */
public abstract class ScheduleService extends ShawshankService{

    /**
     *  获得电影的场次列表
     */
    public abstract void getScheduleList(int redoCode, ScheduleListRequestMo scheduleListRequestMo,MtopResultListener<ScheduleListMo> listener) throws IllegalArgumentException;
}
