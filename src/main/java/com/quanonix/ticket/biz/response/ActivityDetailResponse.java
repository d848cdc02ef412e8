/*
 * Response type that binds BaseResponseEx's payload type to ActivityDetailMo and adds no members.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class ActivityDetailResponse extends BaseResponseEx<ActivityDetailMo> {

}
