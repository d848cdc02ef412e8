/*
 * Turns an activity model into display values for an activity list entry. Most getters are plain
 * string reads that fall back to an empty string when the model is null. getEndDesc builds a
 * coloured status line and picks one of three states through the private predicates
 * isActivityEnded and isActivityInProgress. Those predicates compare the model's now, startTime,
 * endTime and nextAvailableTime after DateUtils.parseDateTime. The differences are divided by
 * 86400000, so the parsed values are treated as milliseconds, and all text and colours come from
 * TicketApplication resources.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.Spanny;
import com.quanonix.ticket.biz.model.ActivityInfoMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;

public class ActivityInfoVo extends BaseVo<ActivityInfoMo> implements Serializable {
    /**
     * Values compared with the model's activityViewType; this class only checks NORMAL, through
     * isNormalActivity, and ActivityViewDetailVo reuses NORMAL and COUPON.
     */
    public static final String ACTIVITY_TYPE_COUPON = "COUPON";

    public static final String ACTIVITY_TYPE_NORMAL = "NORMAL";

    public static final String ACTIVITY_TYPE_SCRATCH = "SCRATCH";

    public static final String ACTIVITY_TYPE_TURNABLE = "TURNABLE";

    public ActivityInfoVo(ActivityInfoMo mo) {
        super(mo);
    }

    public String getActivityViewId() {
        if (mo != null) {
            return mo.activityViewCode;
        }
        return "";
    }

    public String getActivityUri() {
        if (mo != null) {
            return mo.finalTitleImgUrl;
        }
        return "";
    }

    private boolean hasNoActivityInfo() {
        return mo == null || mo.activityInfo == null;
    }

    private boolean hasActivityInfo() {
        return mo != null && mo.activityInfo != null;
    }

    public String getTitle() {
        if (mo != null) {
            return mo.activityViewName;
        }
        return "";
    }

    public String getActivityId() {
        if (mo != null) {
            return mo.activityViewCode;
        }
        return "";
    }

    public String getTitleImgUrl() {
        if (mo != null) {
            return mo.finalTitleImgUrl;
        }
        return "";
    }

    public String getActivityName() {
        return hasActivityInfo() ? mo.activityInfo.activityName : "";
    }

    /**
     * 判断开始和结束的返回信息是否可用,如果为false,则不能判断后面的可用时间等信息
     */
    private boolean isActivityInfoAvailable() {
        return mo != null && mo.activityInfo != null;
    }

    /**
     * 活动是否已经结束
     * 必须保证开始结束时间是可信赖的
     */
    private boolean isActivityEnded() {
        // True on any of: a missing model or activityInfo, activityEnable false, or now at or past
        // endTime; the null check comes first so the later fields are only read when activityInfo
        // exists.
        return hasNoActivityInfo()
                || !mo.activityInfo.activityEnable
                || DateUtils.parseDateTime(mo.activityInfo.now) >= DateUtils.parseDateTime(mo.activityInfo.endTime);

    }

    /**
     * 活动当前是否进行中.
     * 活动当前是否进行中，判断条件是在开始与结束时间之间，且状态为可用
     */
    private boolean isActivityInProgress() {
        // Start is inclusive and end exclusive, so at now == endTime this is false while
        // isActivityEnded is true, which keeps the two states apart.
        return isActivityInfoAvailable()
                && mo.activityInfo.activityEnable
                && DateUtils.parseDateTime(mo.activityInfo.now) >= DateUtils.parseDateTime(mo.activityInfo.startTime)
                && DateUtils.parseDateTime(mo.activityInfo.now) < DateUtils.parseDateTime(mo.activityInfo.endTime);
    }

    /**
     * 距离最近可用时间剩余毫秒数
     */
    private long getMillisUntilStart() {
        if(!isActivityInfoAvailable()) {
            return 0L;
        }
        // Uses nextAvailableTime when present, else startTime; Math.abs keeps the gap positive
        // even if that time is already behind now, e.g. a target 172800000 before now still yields
        // 172800000.
        return Math.abs(DateUtils.parseDateTime(AppHelper.getInstance().isEmpty(mo.activityInfo.nextAvailableTime) ? mo.activityInfo.startTime : mo.activityInfo.nextAvailableTime) - DateUtils.parseDateTime(mo.activityInfo.now));
    }

    /**
     * 获取活动结束信息描述
     */
    public Spanny getEndDesc(){
        //普通类型活动，并且没有活动信息，依然返回空
        if(isNormalActivity() && hasNoActivityInfo()){
            return new Spanny("");
        }
        //活动已结束
        if (isActivityEnded()) {
            // Checked before the in-progress case, so a missing, disabled or expired activity
            // shows the ended text, coloured color_activity_end_tips over its whole length.
            Spanny spanny = new Spanny(TicketApplication.getStr(R.string.activity_has_end));
            spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.color_activity_end_tips)), 0, spanny.length(), Spanny.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanny;
        }
        //活动进行中
        else if (isActivityInProgress()) {
            // Days left are rounded up: endTime - now of 129600000 (36 hours) gives 1.5, shown as
            // 2, and any gap above zero shows at least 1.
            String days = Integer.toString((int) Math.ceil((double) (DateUtils.parseDateTime(mo.activityInfo.endTime) - DateUtils.parseDateTime(mo.activityInfo.now)) / 86400000));
            Spanny spanny = new Spanny(days + " " + TicketApplication.getStr(R.string.activity_many_days_will_end));
            // The number gets the activity_end_days colour and the rest, starting with the space,
            // gets color_activity_end_tips; the boundary between the two spans is days.length().
            spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.activity_end_days)), 0, days.length(), Spanny.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.color_activity_end_tips)), days.length(), spanny.length(), Spanny.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanny;
        }
        //活动未开始
        else {
            // Reached only when info exists, the activity is enabled and now is before endTime but
            // not in progress, so now is before startTime; the count runs to nextAvailableTime if
            // set, else startTime, and is rounded up the same way.
            String days = Integer.toString((int) Math.ceil((double) getMillisUntilStart() / 86400000));
            Spanny spanny = new Spanny(days + " " + TicketApplication.getStr(R.string.activity_many_days_will_start));
            spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.activity_end_days)), 0, days.length(), Spanny.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanny.setSpan(new ForegroundColorSpan(TicketApplication.getRes().getColor(R.color.color_activity_end_tips)), days.length(), spanny.length(), Spanny.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanny;
        }
    }

    /**
     * 获取活动类型
     */
    public String getActivityViewType() {
        if (mo != null) {
            return mo.activityViewType;
        }
        return "";
    }

    /**
     * 是否是普通类型的活动
     */
    public boolean isNormalActivity() {
        if (mo != null) {
            // The constant is the receiver of equals, so a null activityViewType gives false
            // instead of throwing.
            return ACTIVITY_TYPE_NORMAL.equals(mo.activityViewType);
        }
        return false;
    }
}
