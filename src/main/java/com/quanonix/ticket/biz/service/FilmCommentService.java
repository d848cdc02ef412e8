/*
 * Declares the film comment calls a ShawshankService subclass must provide: listing, adding,
 * reading, updating and removing comments, handling sub-comments, liking, listing films to comment
 * on and querying new messages. Every call takes a requestId and a MtopResultListener typed to the
 * model it delivers, so results come back through the listener rather than as a return value.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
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
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import java.util.List;

public abstract class FilmCommentService extends ShawshankService {

    /**
     * Takes the FilmCommentListRequestMo wrapper, whose request already carries the login flag,
     * rather than a bare request.
     */
    public abstract void getFilmCommentList(int requestId, FilmCommentListRequestMo filmCommentListRequest, MtopResultListener<FilmCommentListMo> result) throws IllegalArgumentException;

    /**
     * Only this method and getFilmCommentList declare IllegalArgumentException, and because it is
     * unchecked the clause does not force callers to catch it.
     */
    public abstract void addFilmComment(int requestId, AddFilmCommentRequestMo addCommentRequest, MtopResultListener<BaseMo> result) throws IllegalArgumentException;

    public abstract void getFilmComment(int requestId, GetFilmCommentRequest request, MtopResultListener<FilmCommentMo> result);

    /**
     * Update, remove, sub-comment save and removal, and like all deliver a plain BaseMo.
     */
    public abstract void updateFilmComment(int requestId, FilmUpdateCommentRequest request, MtopResultListener<BaseMo> result);

    public abstract void removeFilmComment(int requestId, FilmRemoveCommentRequest request, MtopResultListener<BaseMo> result);

    public abstract void saveSubComment(int requestId, FilmSaveSubCommentRequest request, MtopResultListener<BaseMo> result);

    public abstract void getSubComments(int requestId, GetSubCommentsRequest request, MtopResultListener<SubCommentsMo> result);

    public abstract void removeSubComment(int requestId, FilmRemoveSubCommentRequest request, MtopResultListener<BaseMo> result);

    public abstract void clickLikeFilm(int requestId, FilmClickLikeRequest request, MtopResultListener<BaseMo> result);

    public abstract void toCommentFilms(int requestId, ToCommentFilmsRequest request, MtopResultListener<List<FilmSimpleMo>> result);

    /**
     * Delivers the same FilmCommentListMo type as getFilmCommentList, but builds it from a
     * QueryNewMessageBuilder.
     */
    public abstract void queryNewMessage(int requestId, QueryNewMessageBuilder queryNewMessageBuilder, MtopResultListener<FilmCommentListMo> result);
}
