/*
 * Holder for one list of CinemaVo, which SupportCinemasIntentMapper reads and writes.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.ArrayList;

/**
 * The list travels under the key "com.quanonix.data.SUPPORT_CINEMAS".
 */
@SmartIntent
public class SupportCinemasParams {
    /**
     * This string must stay identical to the key written and read in SupportCinemasIntentMapper.
     */
    @Key("com.quanonix.data.SUPPORT_CINEMAS")
    public ArrayList<CinemaVo> supportCinemas;
}
