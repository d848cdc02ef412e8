/*
 * Requests goods lists keyed by a cinema link id, a schedule id and seat ids, in two forms.
 * getGoodsList sends through a Shawshank from prepareShawshank, while getGoodListNew hands its
 * request to the inherited request method. Both copy the same three strings into a new request.
 * They differ in request, response and result types, and in the number passed: 201 or 202.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.GoodListMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GoodListNewRequest;
import com.quanonix.ticket.biz.request.GoodsListRequest;
import com.quanonix.ticket.biz.response.GoodsListNewResponse;
import com.quanonix.ticket.biz.response.GoodsListResponse;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class GoodsApi extends GoodsService {
	@Override
	public void getGoodsList(int requestId, String cinemaLinkId, String scheduleId, String seatIds, MtopResultListener<GoodsMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		GoodsListRequest request = new GoodsListRequest();
		request.cinemaLinkId = cinemaLinkId;
		// seatIds is a single String copied as given; no splitting or checking happens here.
		request.seatIds = seatIds;
		request.scheduleId = scheduleId;
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request,
				GoodsListResponse.class, true, 201, result);
		shawshank.asyncRequest(_request);
	}

	@Override
	public void getGoodListNew(int requestId, String cinemaLinkId, String scheduleId, String seatIds, MtopResultListener<GoodListMo> result) {
		GoodListNewRequest request = new GoodListNewRequest();
		request.cinemaLinkId = cinemaLinkId;
		request.seatIds = seatIds;
		request.scheduleId = scheduleId;
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, GoodsListNewResponse.class, true, 202, result);
		request(requestId, _request);
	}
}
