/*
 * Callback that decides whether a seat may be added, given the current count.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.model.FlagSeatMo;

public interface AddSeatInterceptor {

    boolean canAddSeat(FlagSeatMo seat, int currentAddCount);
}
