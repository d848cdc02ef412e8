/*
 * Fetches the city list: it gets a Shawshank for the requestId, sends a GetCitiesRequest decoded
 * by CityListResponseEx, and delivers the resulting CitiesMo to the listener.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.request.GetCitiesRequest;
import com.quanonix.ticket.biz.response.CityListResponseEx;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class CityApi extends CityService {
	@Override
	public void getCities(int requestId, MtopResultListener<CitiesMo> result) throws IllegalArgumentException {
		Shawshank shawshank = prepareShawshank(requestId);
		// No field is set on the request, so every call sends the same payload.
		GetCitiesRequest request = new GetCitiesRequest();
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, CityListResponseEx.class, true, 1, result);
		shawshank.asyncRequest(_request);
	}
}
