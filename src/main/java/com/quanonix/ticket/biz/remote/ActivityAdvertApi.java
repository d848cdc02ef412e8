/*
 * Turns activity and advertisement queries into MtopCallRequest objects and hands each one, with
 * the caller's requestId, to the inherited request method. Each method pairs a request type with
 * the response class that decodes its reply, and passes the caller's listener along. Every method
 * returns void, so results reach the caller only through that listener. The activity methods first
 * copy their string arguments into public fields of a fresh request object.
 * getAdvertisementsByCity does the same, but then routes through getAdvertisements instead of
 * sending directly.
 */
package com.quanonix.ticket.biz.remote;

import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.ActivityViewDetailMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.DrawActivityInfoMo;
import com.quanonix.ticket.biz.request.ActivityDetailRequest;
import com.quanonix.ticket.biz.request.ActivityViewDetailNoSessionRequest;
import com.quanonix.ticket.biz.request.ActivityViewDetailRequest;
import com.quanonix.ticket.biz.request.DrawActivityRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.response.ActivityDetailResponse;
import com.quanonix.ticket.biz.response.ActivityViewDetailNoSessionResponse;
import com.quanonix.ticket.biz.response.ActivityViewDetailResponse;
import com.quanonix.ticket.biz.response.AdsResponse;
import com.quanonix.ticket.biz.response.AdvertisementResponse;
import com.quanonix.ticket.biz.response.DrawActivityResponse;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class ActivityAdvertApi extends AdvertisementService {

	@Override
	public void getActivityDetail(int requestId, String activityId, String cinemaLinkId,
			MtopResultListener<ActivityDetailMo> result) {
		// Fields are copied exactly as given, so a null activityId or cinemaLinkId is placed into
		// the request without any check.
		ActivityDetailRequest request = new ActivityDetailRequest();
		request.activityId = activityId;
		request.cinemaLinkId = cinemaLinkId;
		// The response class chosen here decides how the reply is decoded into the
		// ActivityDetailMo the listener expects. The number 233 is also passed by
		// getActivityViewDetail.
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, ActivityDetailResponse.class, true, 233, result);
		request(requestId, _request);
	}

	@Override
	public void getActivityViewDetail(int requestId, String activityViewCode, String cinemaLinkId,
			MtopResultListener<ActivityViewDetailMo> result) {
		ActivityViewDetailRequest request = new ActivityViewDetailRequest();
		request.activityViewCode = activityViewCode;
		request.cinemaLinkId = cinemaLinkId;
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, ActivityViewDetailResponse.class, true, 233, result);
		request(requestId, _request);
	}

	@Override
	public void getActivityViewDetailNoSession(int requestId, String activityViewCode, String cinemaLinkId,
			MtopResultListener<ActivityViewDetailMo> result) {
		// Uses its own request and response types rather than those of getActivityViewDetail, even
		// though the inputs and listener type are identical. Its number, 235, is the same one
		// getAdvertisement passes.
		ActivityViewDetailNoSessionRequest request = new ActivityViewDetailNoSessionRequest();
		request.activityViewCode = activityViewCode;
		request.cinemaLinkId = cinemaLinkId;
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, ActivityViewDetailNoSessionResponse.class, true, 235, result);
		request(requestId, _request);
	}

	@Override
	public void drawActivity(int requestId, String activityViewCode, String cinemaLinkId,
			MtopResultListener<DrawActivityInfoMo> result) {
		DrawActivityRequest request = new DrawActivityRequest();
		request.activityViewCode = activityViewCode;
		request.cinemaLinkId = cinemaLinkId;
		// 236 is also the number passed by getAdvertisements.
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, DrawActivityResponse.class, true, 236, result);
		request(requestId, _request);
	}

	@Override
	public void getAdvertisement(int requestId, MtopResultListener<AdvertisementMo> result) throws IllegalArgumentException {
		// Sends a GetAdvertisementRequest with no field set, so the call carries no caller input
		// besides requestId and the listener.
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(new GetAdvertisementRequest(), AdvertisementResponse.class, true, 235,
				result);
		request(requestId, _request);
	}

	@Override
	public void getAdvertisementsByCity(int requestId, String cityCode, String advertType, MtopResultListener<List<AdvertisementMo>> result) {
		GetAdvertisementsRequest request = new GetAdvertisementsRequest();
		request.cityCode = cityCode;
		request.advertType = advertType;
		// A subclass that overrides getAdvertisements changes this path too. The city code and
		// advert type are sent only with AdsResponse and 236.
		getAdvertisements(requestId,request,result);
	}

	@Override
	public void getAdvertisements(int requestId, GetAdvertisementsRequest request, MtopResultListener<List<AdvertisementMo>> result) {
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request,AdsResponse.class, true, 236,
				result);
		request(requestId, _request);
	}
}
