/*
 * Response type binding BaseResponseEx's payload to CardLevelOrderDetailMo; it declares no members
 * at all.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetLevelOrderDetailResponse extends BaseResponseEx<CardLevelOrderDetailMo> {

}
