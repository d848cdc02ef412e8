/*
 * Carries a chosen cinema object plus a string between screens; only the string field declares its
 * key through @Key.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@SmartIntent
public class CinemaChooseIntent {
    public CinemaVo cinema;
    @Key("ChooseCinema")
    public String chooseCinema;
}
