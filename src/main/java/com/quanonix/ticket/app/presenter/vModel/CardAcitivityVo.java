/*
 * Wraps a card activity model for display. It adds a selection flag, first/last position flags and
 * an activity type, all set by callers. The constructor converts the level activities to
 * LevelActivityVo, sorts them and records the smallest level amount. Getters return empty strings
 * or a default usage tip when fields are missing.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.CardActivityMo;
import com.quanonix.ticket.biz.model.LevelActivityMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardAcitivityVo extends BaseVo<CardActivityMo> {
    public static final String TYPE_ACTIVE_CARD = "activeCard";
    public static final String TYPE_RECHARGE_CARD = "rechargeCard";
    /**
     * ObservableBoolean lets bound views follow selection changes.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);
    private boolean isFirst;
    private boolean isLast;
    private int minLevelAmount;
    private List<LevelActivityVo> levelActivities = new ArrayList<>();
    /**
     * Not read from the model; set through setActivityType and compared with TYPE_ACTIVE_CARD.
     */
    private String activityType;

    public CardAcitivityVo(CardActivityMo mo) {
        super(mo);
        if (mo != null && !AppHelper.getInstance().isEmpty(mo.levelActivities)) {
            levelActivities.clear();
            for (LevelActivityMo levelMo : mo.levelActivities) {
                int curAmount = StringUtils.parseInt(levelMo.levelAmount);
                // 0 doubles as "not yet set", so a level amount of 0 is replaced by the next
                // amount: amounts 0, 50, 30 end at 30, and 50, 30 also give 30.
                if (minLevelAmount == 0 || minLevelAmount > curAmount) {
                    minLevelAmount = curAmount;
                }
                levelActivities.add(new LevelActivityVo(levelMo));
            }
            // Order comes from LevelActivityVo's own compareTo.
            Collections.sort(levelActivities);
        }
    }

    public String getActivityId() {
        return mo != null ? mo.activityId : "";
    }

    public String getActivityName() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.activityName) ?
                mo.activityName : "";
    }

    public String getIntroduction() {
        // An empty introduction falls back to the card_no_usage_tips string.
        return mo != null && !StringUtils.isNullOrEmpty(mo.introduction) ?
                mo.introduction : TicketApplication.getStr(R.string.card_no_usage_tips);
    }

    public String getActivityTag() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.activityTag) ?
                mo.activityTag : "";
    }

    public String getStartTime() {
        // Formatting is left to DateUtils.formatDate; a missing time gives an empty string.
        return mo != null && mo.startTime != null ?
                DateUtils.formatDate(mo.startTime) : "";
    }

    public String getEndTime() {
        return mo != null && mo.endTime != null ?
                DateUtils.formatDate(mo.endTime) : "";
    }

    public boolean getHasLevelActivities() {
        // The field is initialised at declaration, so the list is never null and this only tests
        // for emptiness.
        return !AppHelper.getInstance().isEmpty(getLevelActivities());
    }

    public List<LevelActivityVo> getLevelActivities() {
        return levelActivities;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public boolean isActiveCardActivity(){
        return TYPE_ACTIVE_CARD.equals(getActivityType());
    }

    /**
     * Stays 0 when there are no level activities.
     */
    public int getMinLevelAmount() {
        return minLevelAmount;
    }
}
