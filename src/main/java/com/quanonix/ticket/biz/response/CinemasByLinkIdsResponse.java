package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * Response carrying the cinemas of the given link ids.
 */
public class CinemasByLinkIdsResponse extends BaseResponseEx<CinemaListMo> {

}
