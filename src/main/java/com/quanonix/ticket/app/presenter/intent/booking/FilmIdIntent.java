/*
 * Carries a single film id string between screens.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class FilmIdIntent {
    public String filmId;
}
