package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

/**
 * What an online coupon is checked against on the coupon pages: the seat, film and goods of the
 * order. Handed between pages as a Serializable extra.
 */
public class GetOnlineCouponRequestMo implements Serializable {
    public String seatId;
    public String filmId;
    public String filmVersion;
    public String ticketPrice;
    public String goodsParamsJson;

    /**
     * Every value is a String, the price included, and is stored as given; goodsParamsJson stays
     * raw JSON text and is not parsed here.
     */
    public GetOnlineCouponRequestMo(String seatId, String filmId, String filmVersion, String ticketPrice, String goodsParamsJson) {
        this.seatId = seatId;
        this.filmId = filmId;
        this.filmVersion = filmVersion;
        this.ticketPrice = ticketPrice;
        this.goodsParamsJson = goodsParamsJson;
    }
}
