/*
 * Declares the mall info call on top of ShawshankService, leaving a subclass to send it and report
 * a MallInfoMo to the listener.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class MallService extends ShawshankService {

    public abstract void getMallInfo(int requestId, String cinemaLinkId, String orderCode, MtopResultListener<MallInfoMo> result);
}
