/*
 * Issues cinema lookups in three steps: it gets a Shawshank from the inherited prepareShawshank
 * for the caller's requestId, wraps a request in an MtopCallRequest with the matching response
 * class, and passes it to asyncRequest. For single lookups the request is a fresh object with
 * fields set here. For the filtered lists it comes from getRequest() on a request model built by
 * the caller. Nothing is returned; each result is delivered to the caller's listener.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.request.CinemaDetailRequest;
import com.quanonix.ticket.biz.request.CinemaListRequest;
import com.quanonix.ticket.biz.request.CinemasByLinkIdsRequest;
import com.quanonix.ticket.biz.requestMo.CinemaListByFilmIdRequestMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.response.CinemaDetailResponse;
import com.quanonix.ticket.biz.response.CinemaListByFilmIdResponse;
import com.quanonix.ticket.biz.response.CinemaListResponse;
import com.quanonix.ticket.biz.response.CinemaListResponseEx;
import com.quanonix.ticket.biz.response.CinemasByLinkIdsResponse;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class CinemaApi extends CinemaService {
	@Override
	public void getCinemaList(int requestId, String cityCode, MtopResultListener<CinemaListMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		CinemaListRequest request = new CinemaListRequest();
		request.cityCode = cityCode;
		// getCinemas passes the same 221, but it decodes with CinemaListResponseEx and yields a
		// List<CinemaMo> instead of a CinemaListMo.
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, CinemaListResponse.class, true, 221, result);
		shawshank.asyncRequest(_request);
	}

	@Override
	public void getCinemaListByFilmId(int requestId, CinemaListByFilmIdRequestMo cinemaListByFilmIdRequest, MtopResultListener<List<DateCinemasMo>> result)
			throws IllegalArgumentException {
		Shawshank shawshank = prepareShawshank(requestId);
		// The payload is whatever the model's getRequest() returns. A null
		// cinemaListByFilmIdRequest throws NullPointerException here, before asyncRequest is
		// reached.
		MtopCallRequest<?, ?> request = new MtopCallRequest<>(cinemaListByFilmIdRequest.getRequest(),
				CinemaListByFilmIdResponse.class, true, 222, result);
		shawshank.asyncRequest(request);
	}

	@Override
	public void getCinemas(int requestId, CinemaListRequestMo cinemaListRequest, MtopResultListener<List<CinemaMo>> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		MtopCallRequest<?, ?> request = new MtopCallRequest<>(cinemaListRequest.getRequest(),
				CinemaListResponseEx.class, true, 221, result);
		shawshank.asyncRequest(request);
	}

	@Override
	public void getCinemaDetail(int requestId, String cinemaLinkId, MtopResultListener<CinemaDetailMo> result) {
        // Here the request is filled before prepareShawshank is called, the reverse of
        // getCinemaList. Neither step uses the other's result, so the order does not matter.
        CinemaDetailRequest request = new CinemaDetailRequest();
        request.cinemaLinkId = cinemaLinkId;
        Shawshank shawshank = prepareShawshank(requestId);
        MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request,
                CinemaDetailResponse.class, true, 223, result);
        shawshank.asyncRequest(_request);
	}

	@Override
	public void getCinemasByLinkIds(int requestId, String cinemaLinkIds, MtopResultListener<CinemaListMo> result) {
        CinemasByLinkIdsRequest request = new CinemasByLinkIdsRequest();
        // cinemaLinkIds is a single String copied as is; this method does no splitting or joining
        // of ids.
        request.cinemaLinkIds = cinemaLinkIds;
        Shawshank shawshank = prepareShawshank(requestId);
        MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request,
                CinemasByLinkIdsResponse.class, true, 224, result);
        shawshank.asyncRequest(_request);
	}
}
