/*
 * Abstract ShawshankService subclass declaring cinema lookups, each void and delivering its model
 * through an MtopResultListener under a caller-chosen int requestId. Inputs range from a city code
 * or single link id to prebuilt request models.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.requestMo.CinemaListByFilmIdRequestMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import java.util.List;

public abstract class CinemaService extends ShawshankService {

    public abstract void getCinemaList(int requestId, String cityCode, MtopResultListener<CinemaListMo> result);

    /**
     * Returns cinemas grouped by date, as a list of DateCinemasMo, unlike the other lookups here.
     */
    public abstract void getCinemaListByFilmId(int requestId, CinemaListByFilmIdRequestMo cinemaListByFilmIdRequest, MtopResultListener<List<DateCinemasMo>> result) throws IllegalArgumentException;

    public abstract void getCinemas(int requestId, CinemaListRequestMo cinemaListRequest, MtopResultListener<List<CinemaMo>> result);

    public abstract void getCinemaDetail(int requestId, String cinemaLinkId, MtopResultListener<CinemaDetailMo> result);

    /**
     * Takes several link ids as one String and yields the same CinemaListMo type as getCinemaList.
     */
    public abstract void getCinemasByLinkIds(int requestId, String cinemaLinkIds, MtopResultListener<CinemaListMo> result);
}
