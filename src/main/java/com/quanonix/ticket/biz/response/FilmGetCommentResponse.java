/*
 * Response type binding BaseResponseEx's payload to a single FilmCommentMo; adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class FilmGetCommentResponse extends BaseResponseEx<FilmCommentMo> {

}
