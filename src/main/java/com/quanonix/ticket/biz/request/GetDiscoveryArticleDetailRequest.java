/*
 * Holds the article id for an article-detail request, with the endpoint name from ApiEndpoints,
 * version "1.0" and no login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetDiscoveryArticleDetailRequest extends BaseRequest {

    public String articleId;
    public String API_NAME = ApiEndpoints.getInstance().getArticleDetail();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
