/*
 * Response type whose payload is a list of DateCinemasMo, one entry per date-grouped cinema set.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class CinemaListByFilmIdResponse extends BaseResponseEx<List<DateCinemasMo>> {

}
