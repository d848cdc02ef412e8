/*
 * Response type whose payload is one ArticlesMo; it declares no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetArticlesResponse extends BaseResponseEx<ArticlesMo> {

}
