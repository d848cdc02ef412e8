/*
 * Copies recommendation fields out of a RecommendCardInfoMo at construction. The constructor is
 * package-private and is called from ScheduleListVo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.TextUtils;

import com.quanonix.ticket.biz.model.RecommendCardInfoMo;

import java.io.Serializable;

public final class RecommendCardInfoVo extends BaseVo<RecommendCardInfoMo> implements Serializable {
    private String recommendCardScheduleMsg;
    private Long recommendCardRuleId;
    private int recommendCardRuleType;
    private String cinemaLinkId;

    RecommendCardInfoVo(RecommendCardInfoMo rInfo) {
        super(rInfo);
        // All four fields are copied only when the schedule message is non-empty. Otherwise they
        // keep their defaults (null, null, 0, null), so a null message means there is nothing to
        // show.
        if(mo != null && !TextUtils.isEmpty(mo.recommendCardScheduleMsg)){
            recommendCardScheduleMsg = mo.recommendCardScheduleMsg;
            recommendCardRuleId =  mo.recommendCardRuleId;
            recommendCardRuleType = mo.recommendCardRuleType;
            cinemaLinkId = mo.cinemaLinkId;
        }
    }

    public String getRecommendCardScheduleMsg() {
            return recommendCardScheduleMsg;
    }
    public Long getRecommendCardRuleId() {
        return recommendCardRuleId;
    }
    public int getRecommendCardRuleType() {
        return recommendCardRuleType;
    }
    public String getCinemaLinkId() {
        return cinemaLinkId;
    }
}
