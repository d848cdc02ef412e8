/*
 * Selected activity and cinema. The @Key values, selectActivity and selectCinema, are the extra
 * names SelectActivityCinemaIntentMapper writes.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@SmartIntent
public class SelectActivityCinemaParams {
    @Key("selectActivity")
    public ActivitySimpleVo selectActivity;
    @Key("selectCinema")
    public CinemaVo selectCinema;
}
