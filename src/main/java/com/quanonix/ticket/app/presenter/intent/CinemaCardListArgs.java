/*
 * Carries the card list screen's inputs; the @Key values name the extras, so the mapper writes
 * initCardList under "getInitCardList" and type under its own field name.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@SmartIntent
public class CinemaCardListArgs {
    public static final String CARD_LIST_KEY = "cardList";
    public static final String CREATE_CARD_KEY = "createCard";
    /**
     * A missing "type" extra is read back by the mapper as 0, not this value.
     */
    public static final int DEFAULT_MODE = 1;
    public static final int MEMBER_CARD_LAYOUT = R.layout.listitem_member_card;
    public static final int CARD_ITEM_LAYOUT = R.layout.recycle_discovery_card_item;

    @Key("selectCinema")
    public CinemaVo selectCinema;

    @Key("getInitCardList")
    public int initCardList;

    @Key("cardType")
    public String cardType;

    public int type;
}
