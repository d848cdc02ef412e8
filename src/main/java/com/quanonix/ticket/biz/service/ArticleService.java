/*
 * Abstract ShawshankService subclass declaring article, discovery and activity-info calls, each
 * void and reporting its model through an MtopResultListener under a caller-chosen int requestId.
 * Most calls take a prebuilt request object; the two concrete helpers build the article requests
 * so callers need not set their fields one by one. A typical flow is to build a request with a
 * helper, then pass it with a listener to the matching abstract call.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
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
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import java.util.List;

public abstract class ArticleService extends ShawshankService {

    public abstract void getDiscoveryInfo(int requestId, GetDiscoveryInfoRequest request, MtopResultListener<DiscoveryInfoMo> result);

    public abstract void getDiscoveryArticleDetail(int requestId, GetDiscoveryArticleDetailRequest request, MtopResultListener<ArticleMo> result);

    public abstract void getArticles(int requestId, GetArticlesRequest request, MtopResultListener<ArticlesMo> result);

    public abstract void getArticleInfo(int requestId, GetArticleInfoRequest request, MtopResultListener<ArticleInfoExMo> result);

    public abstract void getDiscoveryInfoSupportActivity(int requestId, GetDiscoveryInfoSupportActivityRequest request, MtopResultListener<DiscoveryActivityMo> result);

    public abstract void getActivityInfos(int requestId, GetActivityInfosRequest request, MtopResultListener<List<ActivityInfoMo>> result);

    /**
     * Builds a GetArticleInfoRequest with only its id set from articleId, ready to pass to
     * getArticleInfo; other fields keep their defaults.
     */
    public GetArticleInfoRequest createArticleRequest(String articleId) {
        GetArticleInfoRequest request = new GetArticleInfoRequest();
        request.id = articleId;
        return request;
    }

    /**
     * Copies exactly these five arguments into a new GetArticlesRequest for getArticles; paging
     * values are stored as given with no range check, so currentPage 1 and pageSize 20 reach the
     * request unchanged, as would 0 or a negative number.
     */
    public GetArticlesRequest createArticlesRequest(String cinemaLinkId, String cityCode, String type, int currentPage, int pageSize) {
        GetArticlesRequest request = new GetArticlesRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cityCode = cityCode;
        request.type = type;
        request.currentPage = currentPage;
        request.pageSize = pageSize;
        return request;
    }
}
