/*
 * Inputs for seat selection: the selected good, the locked-seat result, the schedule, the cinema
 * and the activity id. SeatSelectionIntent stores each one under its field name as the key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

@SmartIntent
public class SeatSelectionParams {
    public GoodVo selectedGood;
    public LockSeatsVo lockSeatBack;
    public ScheduleVo scheduleVo;
    public CinemaVo selectCinema;
    public String activityId;
}
