/*
 * A single selected cinema, keyed selectCinema as in SelectCinemaIntentMapper.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@SmartIntent
public class SelectCinemaParams {
    @Key("selectCinema")
    public CinemaVo selectCinema;
}
