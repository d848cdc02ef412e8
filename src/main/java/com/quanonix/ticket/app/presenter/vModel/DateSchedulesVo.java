/*
 * Wraps one date's schedule model, turns its schedules into ScheduleVo objects and prepares a
 * timeline view of them. filterScheduleVo keeps only upcoming shows and then decorates them in
 * order. Each show's time of day picks a section. When a show's section differs from the previous
 * show's, its icon, color and line drawable are set; otherwise the line drawable is carried over.
 * The carry-over reads the previous item's end drawable, so items must be decorated from first to
 * last.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.DateSchedulesMo;
import com.quanonix.ticket.biz.model.PrivilegeTagMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DateSchedulesVo extends BaseVo<DateSchedulesMo> implements Serializable {
    private List<ScheduleVo> scheduleVoList;
    public Boolean selected = false;

    public DateSchedulesVo(DateSchedulesMo dateSchedules, long currentTimeMillis) {
        super(dateSchedules);
        classifyDateSchedeule(currentTimeMillis);
    }

    /**
     * Each ScheduleVo gets the same currentTimeMillis and this date. Empty entries are skipped,
     * and with an empty model or schedule list, scheduleVoList keeps its previous value.
     */
    public void classifyDateSchedeule(long currentTimeMillis){
        if (!AppHelper.getInstance().isEmpty(mo) && !AppHelper.getInstance().isEmpty(mo.schedules)){
            scheduleVoList = new ArrayList<>();
            for (int i = 0; i < mo.schedules.size(); i++){
                if (!AppHelper.getInstance().isEmpty(mo.schedules.get(i))) {
                    ScheduleVo scheduleVo = new ScheduleVo(mo.schedules.get(i), currentTimeMillis);
                    scheduleVo.date = getDate();
                    scheduleVoList.add(scheduleVo);
                }
            }
        }
    }

    /**
     * Returns a new list, which is empty for null or empty input; shows with an empty time, or a
     * time that DateUtils.isPast reports as past, are dropped.
     */
    public List<ScheduleVo> filterScheduleVo(List<ScheduleVo> scheduleVos){
        List<ScheduleVo> list = new ArrayList<>();
        if (scheduleVos != null && scheduleVos.size() > 0) {
            for (ScheduleVo scheduleVo : scheduleVos) {
                if (!AppHelper.getInstance().isEmpty(scheduleVo.getShowTime()) && !DateUtils.isPast(scheduleVo.getShowTime())) {
                    list.add(scheduleVo);
                }
            }
            for (int i = 0; i < list.size(); i++) {
                decorateSchedule(list, i);
            }

            // setLast is called only when two or more shows remain, so a single show is not marked
            // last.
            int lastIndex = list.size() - 1;
            if (lastIndex > 0 && lastIndex < list.size()) {
                list.get(list.size() - 1).setLast(true);
            }
        }
        return list;
    }

    private int getTimeSection(ScheduleVo cur) {
        // showTime is parsed as epoch milliseconds and formatted as HHmm, giving an int such as
        // 1430 for 14:30, which falls in section 1; 05:59 gives 559, section 3, and 1200 exactly
        // starts section 1.
        int hhmm = Integer.parseInt(DateUtils.getDateFormat("HHmm").format(Long.valueOf(cur.getShowTime())));
        if (hhmm < 600){
            return 3;//第二天
        } else if (hhmm < 1200){
            return 0;//上午
        } else if (hhmm < 1800){
            return 1;//中午
        } else {
            return 2;//晚上
        }
    }

    private void decorateSchedule(List<ScheduleVo> list, int index) {
        ScheduleVo current;
        int curSection = getTimeSection(list.get(index));
        current = list.get(index);
        // The first show always gets its icon and section style and no start drawable.
        if (index == 0) {
            current.setShowStartDrawable(false);
            current.setShowIconfontDate(true);
            setSectionStyle(current, curSection);
        } else {
            int preSection = getTimeSection(list.get(index - 1));
            current.setShowStartDrawable(true);
            // The start drawable is copied from the previous show's end drawable, which is why the
            // previous show must already be decorated.
            current.setLineStartDrawable(list.get(index - 1).getLineEndDrawable());
            current.setShowIconfontDate(preSection != curSection);
            if (preSection != curSection) {
                setSectionStyle(current, curSection);
            } else {
                current.setLineEndDrawable(list.get(index - 1).getLineEndDrawable());
            }
        }
        // Only the last show in the list has no end drawable.
        if (index + 1 == list.size()) {
            current.setShowEndDrawable(false);
            return;
        }
        current.setShowEndDrawable(true);
    }

    //自定义样式
    private void setSectionStyle(ScheduleVo scheduleVo, int curSection) {
        // Each section sets all three of icon text, color and end drawable; any other value sets
        // nothing.
        switch (curSection){
            case 0:
                scheduleVo.setIconfontDate(TicketApplication.getStr(R.string.iconf_zaoshang));
                scheduleVo.setIconfontColor(TicketApplication.getRes().getColor(R.color.section_morning));
                scheduleVo.setLineEndDrawable(R.drawable.line_morning);
                break;
            case 1:
                scheduleVo.setIconfontDate(TicketApplication.getStr(R.string.iconf_zhongwu));
                scheduleVo.setIconfontColor(TicketApplication.getRes().getColor(R.color.section_noon));
                scheduleVo.setLineEndDrawable(R.drawable.line_noon);
                break;
            case 2:
                scheduleVo.setIconfontDate(TicketApplication.getStr(R.string.iconf_wanshang));
                scheduleVo.setIconfontColor(TicketApplication.getRes().getColor(R.color.section_night));
                scheduleVo.setLineEndDrawable(R.drawable.line_night);
                break;
            case 3:
                scheduleVo.setIconfontDate(TicketApplication.getStr(R.string.iconf_next_day));
                scheduleVo.setIconfontColor(TicketApplication.getRes().getColor(R.color.section_next_day));
                scheduleVo.setLineEndDrawable(R.drawable.line_next_day);
                break;
        }
    }

    public String getDateTag(){
        return mo.dateTag;
    }

    public String getDate(){
        return mo.date;
    }

    public List<ScheduleVo> getScheduleVoList(){
        return scheduleVoList;
    }

    public  List<PrivilegeTagMo> getPrivilegeTags(){
        return mo.privilegeTags;
    }

    /**
     * True only for a non-null, non-empty privilege tag list; getPrivilegeTags may return null.
     */
    public boolean hasPrivilege(){
        return mo.privilegeTags != null && !mo.privilegeTags.isEmpty();
    }
}
