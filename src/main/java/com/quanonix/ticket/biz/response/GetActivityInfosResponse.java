package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ActivityInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

/**
 * A response type whose payload is a list of ActivityInfoMo, through BaseResponseEx.
 */
public class GetActivityInfosResponse extends BaseResponseEx<List<ActivityInfoMo>> {

}
