/*
 * Response type whose payload is a FilmSimpleMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class FilmDetailResponse extends BaseResponseEx<FilmSimpleMo> {

}
