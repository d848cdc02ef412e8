/*
 * Member-card selection data. Each @Key repeats the extra name MemberCardIntentMapper uses,
 * including giveMemberCardApplyLogicName for the field logicName.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;

@SmartIntent
public class MemberCardParams {
    @Key("selectCinema")
    public CinemaVo selectCinema;
    @Key("selectGrade")
    public MemberCardGradeVo selectGrade;
    @Key("giveMemberCardApplyLogicName")
    public String logicName;
}
