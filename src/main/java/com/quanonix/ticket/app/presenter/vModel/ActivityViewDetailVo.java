/*
 * Drives an activity detail page: image URLs, function buttons positioned from string fields, and
 * a coupon button whose text and enabled state live in two observable fields for data binding. The
 * constructor calls refreshCountdown. That call sets the button once from getDrawCouponsDesc when
 * the activity is claimable now or its coupon window is closed. Otherwise it starts a one-second
 * CountDownTimer that shows the remaining time on each tick and switches to getDrawCouponsDesc
 * when it finishes. Only cancelUpdateDrawCouponsButtonInfo cancels that timer.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.ActivityButtonMo;
import com.quanonix.ticket.biz.model.ActivityViewDetailMo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.util.List;

public class ActivityViewDetailVo extends BaseVo<ActivityViewDetailMo> implements Serializable {

    /**
     * Created at most once by refreshCountdown and kept so it can be cancelled; stays null when no
     * countdown was needed.
     */
    private CountDownTimer countDownTimer;

    /**
     * Button text, written only through updateButtonState so it stays in step with
     * drawCouponsButtonEnabled.
     */
    public ObservableField<String> drawCouponsButtonDesc = new ObservableField<>();

    public ObservableBoolean drawCouponsButtonEnabled = new ObservableBoolean();

    public ActivityViewDetailVo(ActivityViewDetailMo mo) {
        super(mo);
        // Runs after super(mo) because it reads the model's activity fields and may start the
        // timer at once.
        refreshCountdown();
    }

    public String getTitleImgUrl() {
        if (mo != null) {
            return mo.finalTitleImgUrl;
        }
        return "";
    }

    public String getBgImgUrl() {

        if (mo != null) {
            return mo.finalBgImgUrl;
        }
        return "";
    }

    /**
     * 是否是普通类型的活动
     */
    public boolean isNormalActivity() {
        if (mo != null) {
            return ActivityInfoVo.ACTIVITY_TYPE_NORMAL.equals(mo.activityViewType);
        }
        return false;
    }

    /**
     * 是否显示领券按钮
     */
    public boolean showDrawCouponsButton() {
        if (mo != null) {
            // Only COUPON activities show the draw button; a null model shows none.
            return ActivityInfoVo.ACTIVITY_TYPE_COUPON.equals(mo.activityViewType);
        }
        return false;
    }

    /**
     * 判断活动是否有功能按钮
     */
    public boolean hasButtons() {
        // Null-safe check to use before getButtons, which returns null for a null model.
        return mo != null && mo.buttons != null && mo.buttons.size() > 0;
    }

    /**
     * 获取活动的功能按钮
     */
    public List<ActivityButtonMo> getButtons() {
        if (mo != null) {
            return mo.buttons;
        }
        return null;
    }

    /**
     * 获取 Button 的 X 坐标
     */
    public float getButtonX(ActivityButtonMo mo) {
        // The parameter shadows the field, so mo here is the button; "12.5" gives 12.5f, while an
        // empty or unparsable value such as "abc" gives 0.
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.x)) {
            try {
                return Float.parseFloat(mo.x);
            } catch (Exception e) {

            }
        }
        return 0;
    }

    /**
     * 获取 Button 的 Y 坐标
     */
    public float getButtonY(ActivityButtonMo mo) {
        // Same rule as getButtonX, and likewise for width and height below: an empty or unparsable
        // value gives 0.
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.y)) {
            try {
                return Float.parseFloat(mo.y);
            } catch (Exception e) {

            }
        }
        return 0;
    }

    /**
     * 获取 Button 的 宽度
     */
    public float getButtonWidth(ActivityButtonMo mo) {
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.width)) {
            try {
                return Float.parseFloat(mo.width);
            } catch (Exception e) {

            }
        }
        return 0;
    }

    /**
     * 获取 Button 的 高度
     */
    public float getButtonHeight(ActivityButtonMo mo) {
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.height)) {
            try {
                return Float.parseFloat(mo.height);
            } catch (Exception e) {

            }
        }
        return 0;
    }

    private boolean hasActivityInfo() {
        return mo != null && mo.activityInfo != null;
    }

    /**
     * 是否有活动预算
     */
    private boolean hasBudgetInfo() {
        return hasActivityInfo() && mo.activityInfo.activityBudgetInfo != null;
    }

    /**
     * 获取今日剩余可领次数
     */
    private long getDailyRemainBudget() {
        if (!hasBudgetInfo()) {
            return 0;
        }
        return mo.activityInfo.activityBudgetInfo.userDailyRemainBudge;
    }

    /**
     * 获取总剩余可领次数
     */
    private long getTotalRemainBudget() {
        if (!hasBudgetInfo()) {
            return 0;
        }
        return mo.activityInfo.activityBudgetInfo.userTotalRemainBudge;
    }

    /**
     * 今日是否总是可领取
     */
    private boolean isDailyBudgetUnlimited() {
        // A remaining count of -1 marks an unlimited daily count; a missing budget gives 0, which
        // does not count as unlimited.
        return getDailyRemainBudget() == -1;
    }

    /**
     * 总额度是否无限
     */
    private boolean isTotalBudgetUnlimited() {
        return getTotalRemainBudget() == -1;
    }

    /**
     * 是否无活动信息,没有,则不能进行后续比较
     */
    private boolean isActivityInfoMissing() {
        return mo == null || mo.activityInfo == null;
    }

    /**
     * 领券时间是否结束,注意如果返回false不一定能证明是有券可领
     * 限制条件 1.可用，2.活动结束时间未到 3. ＂可用＂＂不可用＂在有效期内, 4.now在活动开始时间之后，5.now在活动结束时间之前
     */
    private boolean isCouponWindowClosed() {
        // Closed when info is missing, the activity is disabled, now is at or past endTime, or now
        // is inside the start-end window while the activity is not available and no
        // nextAvailableTime is left to wait for. Before startTime with activityAvailableNow false
        // it stays open, so refreshCountdown can count down to startTime.
        return isActivityInfoMissing()
                || !mo.activityInfo.activityEnable
                || DateUtils.parseDateTime(mo.activityInfo.now) >= DateUtils.parseDateTime(mo.activityInfo.endTime)
                || (!mo.activityInfo.activityAvailableNow
                && AppHelper.getInstance().isEmpty(mo.activityInfo.nextAvailableTime)
                && DateUtils.parseDateTime(mo.activityInfo.now) >= DateUtils.parseDateTime(mo.activityInfo.startTime)
                && DateUtils.parseDateTime(mo.activityInfo.now) < DateUtils.parseDateTime(mo.activityInfo.endTime));
    }

    /**
     * 活动当前是否可用
     */
    private boolean isActivityAvailableNow() {
        // Needs the activityAvailableNow flag as well as activityEnable and now inside [startTime,
        // endTime).
        return hasActivityInfo()
                && mo.activityInfo.activityEnable
                && mo.activityInfo.activityAvailableNow
                && DateUtils.parseDateTime(mo.activityInfo.now) >= DateUtils.parseDateTime(mo.activityInfo.startTime)
                && DateUtils.parseDateTime(mo.activityInfo.now) < DateUtils.parseDateTime(mo.activityInfo.endTime);
    }

    /**
     * 距离下一次可用时间剩余秒数
     */
    private long getSecondsUntilAvailable() {
        // Without activity info there is nothing to count down to, so 0 makes any timer finish
        // at once.
        if (!hasActivityInfo()) {
            return 0L;
        }
        // Without nextAvailableTime the countdown runs to startTime; dividing by 1000 on a long
        // truncates before ceil.
        long x = (long) Math.ceil((Math.abs(DateUtils.parseDateTime(AppHelper.getInstance().isEmpty(mo.activityInfo.nextAvailableTime) ? mo.activityInfo.startTime : mo.activityInfo.nextAvailableTime) - DateUtils.parseDateTime(mo.activityInfo.now))) / 1000);
        // Example: a target 90500 ahead gives 90500 / 1000 = 90, so the timer runs 90 seconds.
        return (x > 0L) ? x : 0L;
    }

    /**
     * 活动未开始，但应该开始动态监听一次
     * 要监听的活动时间:
     * 1.如果当前不可用,但还早于结束时间,则取下一次可用时间,这个可用时间有可能不是本次活动的开始时间
     * 2.如果当前已过结束时间,则不监听
     * 3.当前可用,暂不监听
     */
    private void refreshCountdown() {
        //活动已可用-不启动时间监听
        //已过领券时间，无券可领，这时候也不应该启动监听.返回的可用时间有可能无意义了。
        if (isActivityAvailableNow() || isCouponWindowClosed()) {
            // When the activity is claimable now or there is nothing left to wait for, the final
            // text is shown once and no timer is created.
            updateButtonState(getDrawCouponsDesc());
            return;
        }
        //活动还未开始
        if (countDownTimer == null) {
            // The duration is the seconds to nextAvailableTime (or startTime) times 1000, ticking
            // every second; a duration of 0 finishes straight away and shows getDrawCouponsDesc.
            countDownTimer = new CountDownTimer(getSecondsUntilAvailable() * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division turns millisUntilFinished into whole seconds, so 999 ms
                    // left shows as 0 seconds.
                    String countdownTips = formatCountdown(millisUntilFinished / 1000);
                    updateButtonState(countdownTips);
                }

                @Override
                public void onFinish() {
                    // On finish the button falls back to getDrawCouponsDesc, the same text the
                    // no-timer path uses.
                    updateButtonState(getDrawCouponsDesc());
                }
            }.start();
        } else {
            // CountDownTimer.start restarts from the full duration fixed when the timer was built,
            // not from a freshly computed one.
            countDownTimer.start();
        }
    }

    /**
     * 取消有关促销按钮更新的倒计时
     */
    public void cancelUpdateDrawCouponsButtonInfo() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 更新按钮状态
     */
    private void updateButtonState(String desc) {
        drawCouponsButtonDesc.set(desc);
        // Enabled is derived from the text, so every path that yields activity_draw_coupon_now
        // enables the button and all others, including the empty string, disable it.
        boolean isEnabled = TicketApplication.getStr(R.string.activity_draw_coupon_now).equals(drawCouponsButtonDesc.get());
        drawCouponsButtonEnabled.set(isEnabled);
    }

    /**
     * 根据秒数就算出剩余时间
     */
    private String formatCountdown(long seconds) {
        // Under a minute only seconds are shown, e.g. 45 gives 45.
        if (seconds < 60) {
            return String.format(TicketApplication.getStr(R.string.activity_seconds_after_can_draw_coupon), seconds);
        }
        long lsecond = seconds % 60; //秒
        long lminute = seconds / 60; //分钟
        // Under an hour minutes and seconds are shown, e.g. 125 gives 2 and 5.
        if (seconds < 3600) {
            return String.format(TicketApplication.getStr(R.string.activity_minutes_seconds_after_can_draw_coupon), lminute, lsecond);
        }
        long lhour = 0;//小时
        long lday = 0;//天
        // From an hour up only days, hours and minutes are shown and seconds are dropped; e.g.
        // 90061 gives 1501 minutes, then 25 hours and 1 minute, then 1 day, 1 hour and 1 minute.
        if (lminute > 60) {
            lhour = lminute / 60;
            lminute = lminute % 60;
            if (lhour > 24) {
                lday = lhour / 24;
                lhour = lhour % 24;
            }
        }
        return String.format(TicketApplication.getStr(R.string.activity_days_hours_minutes_after_can_draw_coupon), lday, lhour, lminute);
    }

    /**
     * 获取促销按钮文案
     *
     * @return 可点击："立即领取",不可点击的：时间未到"xx小时xx分xx秒后可领取"，如果今日领完了"今日可领次数已达上限"，或者"已领完"
     */
    public String getDrawCouponsDesc() {
        //领券时间已结束
        if (isCouponWindowClosed()) {
            return TicketApplication.getStr(R.string.activity_draw_coupon_has_end);
        }
        //有可能用户获取预算失败，则不显示按钮
        if (!hasBudgetInfo()) {
            // Empty text leaves the button disabled through updateButtonState.
            return "";
        }
        //总预算已经超出了
        if (mo.activityInfo.activityBudgetInfo.outOfTotalBudge) {
            // The checks run in this order and the first match wins; the outOfTotalBudge and
            // outOfDailyBudge flags are tested before login state, so they also apply to
            // logged-out users.
            return TicketApplication.getStr(R.string.activity_draw_coupon_sold_out);
        }

        //日预算已将超出
        if (mo.activityInfo.activityBudgetInfo.outOfDailyBudge) {
            return TicketApplication.getStr(R.string.activity_draw_coupon_today_times_useup);
        }

        //未登录时显示立即领取
        if (!LoginManager.getInstance().hasAccount()) {
            // Logged-out users get the enabled text without the per-user remaining counts being
            // checked.
            return TicketApplication.getStr(R.string.activity_draw_coupon_now);
        }

        //总预算已经用完了，可能还剩0
        if (!isTotalBudgetUnlimited() && getTotalRemainBudget() <= 0) {
            // A remaining total of 0 or less blocks drawing unless it is -1, which means
            // unlimited; e.g. 0 gives the used-up text, while -1 falls through.
            return TicketApplication.getStr(R.string.activity_draw_coupon_times_useup);
        }

        //天预算已经用完了，可能还剩0
        if (!isDailyBudgetUnlimited() && getDailyRemainBudget() <= 0) {
            // The same rule for the daily count, reached only when the total count still allows a
            // draw.
            return TicketApplication.getStr(R.string.activity_draw_coupon_today_times_useup);
        }

        return TicketApplication.getStr(R.string.activity_draw_coupon_now);
    }

    /**
     * 活动是否在预热状态
     */
    public boolean isActivityPreparing() {
        if (mo == null) {
            return false;
        }
        // Preparing means claimable by time and flags while activityViewStatus is anything other
        // than ENABLED, null included.
        return !"ENABLED".equals(mo.activityViewStatus) && isActivityAvailableNow();
    }
}
