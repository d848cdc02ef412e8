/*
 * Uploads media and fetches a needControl flag, each through a Shawshank obtained from
 * prepareShawshank for the requestId. The upload's payload comes from the caller's
 * UploadMediaRequestMo. needControl sends a NeedControlRequest with no field set and reports a
 * Boolean through its listener.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.request.NeedControlRequest;
import com.quanonix.ticket.biz.requestMo.UploadMediaRequestMo;
import com.quanonix.ticket.biz.response.NeedControlReponse;
import com.quanonix.ticket.biz.response.UploadMediaResponse;
import com.quanonix.ticket.biz.service.CinemaInfoService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import mtopsdk.mtop.domain.MethodEnum;

public class MediaUploadApi extends CinemaInfoService {
	
	@Override
	public void uploadMedia(int requestId, UploadMediaRequestMo uploadRequest, MtopResultListener<UploadMediaMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(uploadRequest.getRequest(),
				UploadMediaResponse.class, true, 293, result);
		// The method must be set before asyncRequest runs. needControl never sets it, so it keeps
		// whatever default MtopCallRequest gives it.
		_request.method = MethodEnum.POST;
		shawshank.asyncRequest(_request);
	}

	@Override
	public void needControl(int requestId, MtopResultListener<Boolean> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		NeedControlRequest request = new NeedControlRequest();
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request,
				NeedControlReponse.class, true, 2002, result);
		shawshank.asyncRequest(_request);
	}

}
