/*
 * Loads film lists and film details through a Shawshank obtained from prepareShawshank for each
 * requestId. The two list methods share one request model and response class. They differ only in
 * the endpoint they write into the request's API_NAME, read from the ApiEndpoints singleton, and
 * in the number passed: 211 or 213. getFilmDetail sends its model's request without touching the
 * endpoint.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.FilmDetailMo;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListMo;
import com.quanonix.ticket.biz.response.FilmDetailResponse;
import com.quanonix.ticket.biz.response.FilmSimpleListResponse;
import com.quanonix.ticket.biz.service.FilmDetailService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class FilmApi extends FilmDetailService {

	@Override
	public void getFilmSimpleList(int requestId, FilmSimpleListMo filmSimpleListRequest, MtopResultListener<List<FilmSimpleMo>> result) throws IllegalArgumentException {
		// This writes into the caller's request before sending, so getRequest() must return the
		// same object on the later call, or the endpoint name is lost. Reusing one
		// FilmSimpleListMo for both the hot and soon lists leaves whichever name was written last.
		filmSimpleListRequest.getRequest().API_NAME = ApiEndpoints.getInstance().getHotFilms();
        Shawshank shawshank = prepareShawshank(requestId);
        MtopCallRequest<?, ?> request = new MtopCallRequest<>(filmSimpleListRequest.getRequest(), FilmSimpleListResponse.class,
                true, 211,result);
        shawshank.asyncRequest(request);
	}
	@Override
	public void getSoonFilmSimpleList(int requestId, FilmSimpleListMo filmSimpleListRequest, MtopResultListener<List<FilmSimpleMo>> result) throws IllegalArgumentException {
		filmSimpleListRequest.getRequest().API_NAME = ApiEndpoints.getInstance().getSoonFilms();
        Shawshank shawshank = prepareShawshank(requestId);
        MtopCallRequest<?, ?> request = new MtopCallRequest<>(filmSimpleListRequest.getRequest(), FilmSimpleListResponse.class,
                true, 213,result);
        shawshank.asyncRequest(request);
	}
	@Override
	public void getFilmDetail(int requestId, FilmDetailMo filmDetailRequest, MtopResultListener<FilmSimpleMo> result) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(requestId);
        MtopCallRequest<?, ?> request = new MtopCallRequest<>(filmDetailRequest.getRequest(), FilmDetailResponse.class,
                true, 212, result);
        shawshank.asyncRequest(request);
	}
}
