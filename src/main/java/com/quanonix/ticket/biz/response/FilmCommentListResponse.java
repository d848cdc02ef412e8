/*
 * Response type binding BaseResponseEx's payload to one FilmCommentListMo, not a List; adds
 * nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class FilmCommentListResponse extends BaseResponseEx<FilmCommentListMo> {

}
