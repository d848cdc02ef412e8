/*
 * Abstract ShawshankService subclass declaring two goods-list calls for a cinema, schedule and
 * seat ids, each answering through an MtopResultListener.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.GoodListMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class GoodsService extends ShawshankService {

    public abstract void getGoodsList(int requestId, String cinemaLinkId, String scheduleId, String seatIds, MtopResultListener<GoodsMo> result);

    /**
     * Same arguments as getGoodsList, but yields GoodListMo instead of GoodsMo.
     */
    public abstract void getGoodListNew(int requestId, String cinemaLinkId, String scheduleId, String seatIds, MtopResultListener<GoodListMo> result);
}
