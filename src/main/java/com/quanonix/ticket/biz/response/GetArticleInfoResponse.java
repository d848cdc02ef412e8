/*
 * Response type binding BaseResponseEx's payload to ArticleInfoExMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetArticleInfoResponse extends BaseResponseEx<ArticleInfoExMo> {

}
