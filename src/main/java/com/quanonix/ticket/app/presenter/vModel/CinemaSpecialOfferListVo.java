package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

/**
 * The special-offer tags of a cinema, shown in its tag cloud.
 */
public class CinemaSpecialOfferListVo {

    public List<String> cinemaSpecialOfferList;

    public CinemaSpecialOfferListVo(List<String> cinemaSpecialOfferList) {
        // Keeps the caller's list itself, not a copy; later changes to it show here.
        this.cinemaSpecialOfferList = cinemaSpecialOfferList;
    }
}
