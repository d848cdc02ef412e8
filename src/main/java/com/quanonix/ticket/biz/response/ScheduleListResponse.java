/*
 * Response type binding BaseResponseEx's payload to one ScheduleListMo rather than a List; adds
 * nothing.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class ScheduleListResponse extends BaseResponseEx<ScheduleListMo> {

}
