package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ActivityViewDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

/**
 * A response type whose payload is an ActivityViewDetailMo, through BaseResponseEx.
 */
public class ActivityViewDetailNoSessionResponse extends BaseResponseEx<ActivityViewDetailMo> {

}
