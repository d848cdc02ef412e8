/*
 * Abstract ShawshankService subclass declaring film list and detail calls; each is void, reports
 * its model through an MtopResultListener under an int requestId, and declares the unchecked
 * IllegalArgumentException.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.FilmDetailMo;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import java.util.List;

public abstract class FilmDetailService extends ShawshankService {

    public abstract void getFilmSimpleList(int requestId, FilmSimpleListMo filmSimpleListRequest, MtopResultListener<List<FilmSimpleMo>> result) throws IllegalArgumentException;

    /**
     * Takes the same FilmSimpleListMo request and result type as getFilmSimpleList; only the
     * method name separates them.
     */
    public abstract void getSoonFilmSimpleList(int requestId, FilmSimpleListMo filmSimpleListRequest, MtopResultListener<List<FilmSimpleMo>> result) throws IllegalArgumentException;

    public abstract void getFilmDetail(int requestId, FilmDetailMo filmDetailRequest, MtopResultListener<FilmSimpleMo> result) throws IllegalArgumentException;
}
