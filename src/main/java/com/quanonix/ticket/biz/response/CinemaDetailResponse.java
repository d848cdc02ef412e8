/*
 * Response type binding BaseResponseEx's payload to CinemaDetailMo; it adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CinemaDetailResponse extends BaseResponseEx<CinemaDetailMo> {

}
