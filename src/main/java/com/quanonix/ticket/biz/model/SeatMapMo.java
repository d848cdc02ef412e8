package com.quanonix.ticket.biz.model;

import com.prisaro.movie.seat.model.SeatMap;

import java.io.Serializable;
import java.util.List;

/**
 * Seat map of a show, with the user's unpaid orders for it.
 */
public class SeatMapMo extends SeatMap implements Serializable {
    /**
     * Stays null when unset rather than empty.
     */
    public List<OrderMo> unpaidOrders;
}
