/*
 * Selection state for the member card grade flow; each @Key value equals the extra key that
 * MemberCardGradeIntent writes and reads for that field.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;

@SmartIntent
public class MemberCardGradeParams {
    @Key("selectCinema")
    public CinemaVo selectCinema;
    @Key("selectGrade")
    public MemberCardGradeVo selectGrade;
    @Key("giveMemberCardApplyLogicName")
    public String giveMemberCardApplyLogicName;
}
