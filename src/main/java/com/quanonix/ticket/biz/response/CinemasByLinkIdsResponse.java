package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * Response carrying a single CinemaDetailMo, not a list.
 */
public class CinemasByLinkIdsResponse extends BaseResponseEx<CinemaDetailMo> {

}
