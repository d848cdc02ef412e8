/*
 * Exposes a level activity's amount, introduction and gift list, and orders activities by
 * levelAmount from highest to lowest.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.annotation.NonNull;

import com.quanonix.ticket.biz.model.ActivityGiftMo;
import com.quanonix.ticket.biz.model.LevelActivityMo;

import java.util.List;

public class LevelActivityVo extends BaseVo<LevelActivityMo> implements Comparable<LevelActivityVo> {


    public LevelActivityVo(LevelActivityMo levelActivityMo) {
        super(levelActivityMo);

    }

    public String getLevelAmount() {
        return mo.levelAmount;
    }

    public String getIntroduction() {
        return mo.introduction;
    }

    public List<ActivityGiftMo> getGiftList() {
        return mo.giftList;
    }


    /**
     * Both amounts are parsed with Integer.valueOf, so a non-numeric or null amount throws
     * NumberFormatException. Example: 200 against 100 returns -1, so 200 sorts first.
     */
    @Override
    public int compareTo(@NonNull LevelActivityVo o) {
        Integer myAmount = Integer.valueOf(mo.levelAmount);
        Integer ohterAmount = Integer.valueOf(o.mo.levelAmount);
        if (myAmount.compareTo(ohterAmount) > 0) {
            return -1;
        } else if (myAmount.compareTo(ohterAmount) == 0) {
            return 0;
        }
        return 1;
    }
}
