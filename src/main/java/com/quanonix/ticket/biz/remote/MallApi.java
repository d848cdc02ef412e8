/*
 * Fetches mall information for a cinema and an order. It builds a GetMallInfoRequest through its
 * constructor and passes it, with MallInfoResponse and 1300, to the inherited request method.
 */
package com.quanonix.ticket.biz.remote;

import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.biz.request.GetMallInfoRequest;
import com.quanonix.ticket.biz.response.MallInfoResponse;
import com.quanonix.ticket.biz.service.MallService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class MallApi extends MallService {

	@Override
	public void getMallInfo(int requestId, String cinemaLinkId, String orderCode, MtopResultListener<MallInfoMo> result) {
		// Unlike the field-filled requests in the other classes, both values are passed to the
		// constructor.
		GetMallInfoRequest request = new GetMallInfoRequest(cinemaLinkId, orderCode);
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, MallInfoResponse.class, true, 1300, result);
		request(requestId, _request);
	}
	
}
