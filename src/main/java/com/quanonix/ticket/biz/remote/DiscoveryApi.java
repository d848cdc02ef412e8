/*
 * Forwards discovery, article and activity-info queries to the inherited request method. Unlike
 * the activity calls, each method here takes a request already built by the caller and passes it
 * through unchanged. The request is only paired with a response class and a number before
 * dispatch. Any checking or defaulting of request fields must therefore happen before these
 * methods are called.
 */
package com.quanonix.ticket.biz.remote;

import com.quanonix.ticket.biz.model.ActivityInfoMo;
import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetActivityInfosRequest;
import com.quanonix.ticket.biz.request.GetArticleInfoRequest;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryArticleDetailRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoSupportActivityRequest;
import com.quanonix.ticket.biz.response.DiscoveryInfoResponse;
import com.quanonix.ticket.biz.response.GetActivityInfosResponse;
import com.quanonix.ticket.biz.response.GetArticleDetailResponse;
import com.quanonix.ticket.biz.response.GetArticleInfoResponse;
import com.quanonix.ticket.biz.response.GetArticlesResponse;
import com.quanonix.ticket.biz.response.GetDiscoveryInfoSupportActivityResponse;
import com.quanonix.ticket.biz.service.ArticleService;
import com.quanonix.ticket.common.shawshank.MtopCallRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class DiscoveryApi extends ArticleService {

    @Override
    public void getDiscoveryInfo(int requestId, GetDiscoveryInfoRequest request, MtopResultListener<DiscoveryInfoMo> result) {
        // The request is not checked here; a null request is handed straight on to
        // MtopCallRequest.
        MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, DiscoveryInfoResponse.class, true, 1000, result);
        request(requestId, _request);
    }

    @Override
    public void getDiscoveryArticleDetail(int requestId, GetDiscoveryArticleDetailRequest request, MtopResultListener<ArticleMo> result) {
        // Numbers in this class rise by tens from 1000, with 1010 used for article detail.
        MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, GetArticleDetailResponse.class, true, 1010, result);
        request(requestId, _request);
    }

    @Override
    public void getArticles(int requestId, GetArticlesRequest request, MtopResultListener<ArticlesMo> result) {
        MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, GetArticlesResponse.class, true, 1020, result);
        request(requestId, _request);
    }

    @Override
    public void getArticleInfo(int requestId, GetArticleInfoRequest request, MtopResultListener<ArticleInfoExMo> result) {
        // Passes 1020, the same number as getArticles, but decodes with GetArticleInfoResponse
        // into an ArticleInfoExMo instead of an ArticlesMo.
        MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, GetArticleInfoResponse.class, true, 1020, result);
        request(requestId, _request);
    }

    @Override
    public void getDiscoveryInfoSupportActivity(int requestId, GetDiscoveryInfoSupportActivityRequest request, MtopResultListener<DiscoveryActivityMo> result) {
        // 1040 follows 1020 directly; no call in this class passes 1030.
        MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, GetDiscoveryInfoSupportActivityResponse.class, true, 1040, result);
        request(requestId, _request);
    }

    @Override
    public void getActivityInfos(int requestId, GetActivityInfosRequest request, MtopResultListener<List<ActivityInfoMo>> result) {
        // The listener receives a List<ActivityInfoMo>, decoded by GetActivityInfosResponse.
        MtopCallRequest<?, ?> _request = new MtopCallRequest<>(request, GetActivityInfosResponse.class, true, 1050, result);
        request(requestId, _request);
    }
}
