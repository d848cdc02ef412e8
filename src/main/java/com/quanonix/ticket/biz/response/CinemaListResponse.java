/*
 * Response type binding BaseResponseEx's payload to one CinemaListMo, not a list.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class CinemaListResponse extends BaseResponseEx<CinemaListMo> {

}
