/*
 * Holds the list of supported cinemas passed between screens; the @Key string on the field is the
 * extra key used to carry it.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaSimpleVo;

import java.util.ArrayList;

@SmartIntent
public class CinemaListIntent {
    @Key("com.quanonix.data.SUPPORT_CINEMAS")
    public ArrayList<CinemaSimpleVo> supportCinemas;
}
