/*
 * Response type binding BaseResponseEx's payload to CitiesMo; it adds nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CityListResponseEx extends BaseResponseEx<CitiesMo> {

}
