/*
 * Holder for a selected cinema, a schedule and an activity id, which CinemaScheduleArgsMapper
 * carries through Intent extras.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

@SmartIntent
public class CinemaScheduleArgs {

    @Key("schudele")
    public ScheduleVo schedule;

    public String activityId;

    @Key("selectCinema")
    public CinemaVo selectCinema;
}
