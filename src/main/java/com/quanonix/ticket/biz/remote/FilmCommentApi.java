/*
 * Sends film comment operations, covering comments, sub-comments, likes, films to comment on and
 * new-message queries. Most methods get a Shawshank from prepareShawshank for the requestId and
 * call asyncRequest on it. toCommentFilms instead hands its request to the inherited request
 * method. The update, removal, sub-comment save and like calls all decode with BaseCommonResponse
 * into a BaseMo; they differ only in request type and number.
 */
package com.quanonix.ticket.biz.remote;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseCommonResponse;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmUpdateCommentRequest;
import com.quanonix.ticket.biz.request.GetFilmCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.requestMo.AddFilmCommentRequestMo;
import com.quanonix.ticket.biz.requestMo.FilmCommentListRequestMo;
import com.quanonix.ticket.biz.requestMo.QueryNewMessageBuilder;
import com.quanonix.ticket.biz.response.AddFilmCommentResponse;
import com.quanonix.ticket.biz.response.FilmCommentListResponse;
import com.quanonix.ticket.biz.response.FilmGetCommentResponse;
import com.quanonix.ticket.biz.response.FilmSimpleListResponse;
import com.quanonix.ticket.biz.response.GetSubCommentsResponse;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class FilmCommentApi extends FilmCommentService {

    @Override
    public void getFilmCommentList(int requestId, FilmCommentListRequestMo filmCommentListRequest, MtopResultListener<FilmCommentListMo> result) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(requestId);
        // The list request comes from FilmCommentListRequestMo.getRequest(). queryNewMessage reuses
        // FilmCommentListResponse with a different number, 2301.
        MtopCallRequest<?, ?> request = new MtopCallRequest<>(filmCommentListRequest.getRequest(), FilmCommentListResponse.class,
                true, 215,result);
        shawshank.asyncRequest(request);
    }

    @Override
    public void addFilmComment(int requestId, AddFilmCommentRequestMo addCommentRequest, MtopResultListener<BaseMo> result) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(requestId);
        // addFilmComment decodes with AddFilmCommentResponse rather than BaseCommonResponse,
        // although its listener also takes a BaseMo.
        MtopCallRequest<?, ?> request = new MtopCallRequest<>(addCommentRequest.getRequest(), AddFilmCommentResponse.class, true, 216,result);
        shawshank.asyncRequest(request);
    }

	@Override
	public void getFilmComment(int requestId, GetFilmCommentRequest request, MtopResultListener<FilmCommentMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		// The caller builds the GetFilmCommentRequest; FilmGetCommentResponse decodes the reply
		// into a single FilmCommentMo.
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, FilmGetCommentResponse.class, true, 217,result);
		shawshank.asyncRequest(_request);
	}

	@Override
	public void updateFilmComment(int requestId, FilmUpdateCommentRequest request, MtopResultListener<BaseMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		// Update and the two removals share BaseCommonResponse; this call is told apart by its
		// request type and the number 218.
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, BaseCommonResponse.class, true, 218,result);
		shawshank.asyncRequest(_request);
	}

	@Override
	public void removeFilmComment(int requestId, FilmRemoveCommentRequest request, MtopResultListener<BaseMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, BaseCommonResponse.class, true, 219,result);
		shawshank.asyncRequest(_request);
	}

	@Override
	public void saveSubComment(int requestId, FilmSaveSubCommentRequest request, MtopResultListener<BaseMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		// Sub-comment and like calls use the four-digit numbers 2190 to 2193, one per method.
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, BaseCommonResponse.class, true, 2190,result);
		shawshank.asyncRequest(_request);
	}

	@Override
	public void getSubComments(int requestId, GetSubCommentsRequest request, MtopResultListener<SubCommentsMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		// This is the only call in the 2190 to 2193 range with its own response class,
		// GetSubCommentsResponse, which yields a SubCommentsMo.
		MtopCallRequest<?,?> _request = new MtopCallRequest<>(request, GetSubCommentsResponse.class, true, 2191, result);
		shawshank.asyncRequest(_request);
	}

	@Override
	public void removeSubComment(int requestId, FilmRemoveSubCommentRequest request, MtopResultListener<BaseMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, BaseCommonResponse.class, true, 2192,result);
		shawshank.asyncRequest(_request);
	}

	@Override
	public void clickLikeFilm(int requestId, FilmClickLikeRequest request, MtopResultListener<BaseMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		// A like uses the same response handling as the removals; only the request type and the
		// number 2193 differ.
		MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, BaseCommonResponse.class, true, 2193, result);
		shawshank.asyncRequest(_request);
	}

	@Override
	public void toCommentFilms(int requestId, ToCommentFilmsRequest request, MtopResultListener<List<FilmSimpleMo>> result) {
        // Reuses FilmSimpleListResponse from the film lists, so the films to comment on arrive as
        // a List<FilmSimpleMo>. This is the only method in the class that dispatches through
        // request rather than prepareShawshank and asyncRequest.
        MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, FilmSimpleListResponse.class, true, 220, result);
        request(requestId, _request);
	}

	@Override
	public void queryNewMessage(int requestId, QueryNewMessageBuilder queryNewMessageBuilder,
			MtopResultListener<FilmCommentListMo> result) {
		Shawshank shawshank = prepareShawshank(requestId);
		// Whatever state the builder holds when getRequest() runs decides the payload. The
		// listener receives the same FilmCommentListMo type as getFilmCommentList.
		MtopCallRequest<?, ?> request = new MtopCallRequest<>(queryNewMessageBuilder.getRequest(), FilmCommentListResponse.class,
				true, 2301,result);
		shawshank.asyncRequest(request);
	}
}
