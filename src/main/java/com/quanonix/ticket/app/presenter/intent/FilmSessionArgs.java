/*
 * Holder for a film id, a date string, the selected cinema and a FilmSimpleVo, each tagged with a
 * key equal to its field name.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@SmartIntent
public class FilmSessionArgs {

    @Key("filmId")
    public String filmId;

    @Key("date")
    public String date;

    @Key("selectCinema")
    public CinemaVo selectCinema;

    @Key("film")
    public FilmSimpleVo film;
}
