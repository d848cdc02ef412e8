package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 每天的场次信息
 */
public class DateSchedulesMo implements Serializable {
    /**日期 yyyy-MM-dd */
    public String date;
    /** 日期标签 今天 明天 */
    public String dateTag;
    /**影城或影片的特惠关联信息 */
    public List<PrivilegeTagMo> privilegeTags;
    /** 每日的场次信息 */
    public List<ScheduleMo> schedules;
}
