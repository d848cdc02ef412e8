/*
 * Tests SeatTextFormatter's shared instance: joining seat ids, wrapping seat names and resetting
 * statuses on release. Lover seats are built as a first half linked to its partner.
 */
package com.quanonix.ticket.app.presenter.format;

import static org.junit.Assert.assertEquals;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMo;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/**
 * Locking and releasing seats sends the picked seat ids and shows their names.
 */
public class SeatTextFormatterTest {

    private static FlagSeatMo seat(String id, String name, int flag, int status) {
        SeatMo mo = new SeatMo();
        mo.seatId = id;
        mo.name = name;
        mo.flag = flag;
        return new FlagSeatMo(status, mo);
    }

    /**
     * The first half has flag 1 and the partner flag 2; both share the same status, and their
     * names are made from their ids.
     */
    private static FlagSeatMo loverPair(String id, String partnerId, int status) {
        FlagSeatMo first = seat(id, id + "座", 1, status);
        first.setLoverFlagSeatMo(seat(partnerId, partnerId + "座", 2, status));
        return first;
    }

    @Test
    public void loverSeatSendsBothHalves() {
        // Ids are joined by "|", with a lover partner's id placed right after its first half,
        // giving "5|6|7".
        String ids = SeatTextFormatter.getInstance().getSeatIds(Arrays.asList(seat("5", "5座", 0, 2), loverPair("6", "7", 2)));
        assertEquals("5|6|7", ids);
        assertEquals("", SeatTextFormatter.getInstance().getSeatIds(Collections.<FlagSeatMo>emptyList()));
    }

    @Test
    public void namesWrapAfterThreeSeatsCountingLoverHalves() {
        String names = SeatTextFormatter.getInstance().getSeatNames(Arrays.asList(
                seat("1", "1排1座", 0, 2), loverPair("2", "3", 2), seat("4", "1排4座", 0, 2)));
        // Each name is followed by a space, and a line break comes after the third name, so the
        // lover pair's two halves count as two seats.
        assertEquals("1排1座 2座 3座 \n1排4座", names);
    }

    @Test
    public void releasingResetsPickedSeatsAndLoverPartners() {
        FlagSeatMap map = new FlagSeatMap();
        FlagSeatMo picked = loverPair("6", "7", 2);
        FlagSeatMo sold = seat("8", "8座", 0, 3);
        map.oneSeats = Arrays.asList(picked, sold);
        // Unlocking moves both halves of the pair from status 2 to 1 and leaves the seat at status
        // 3 as it was.
        SeatTextFormatter.getInstance().unlockSeats(map);
        assertEquals(1, picked.status);
        assertEquals(1, picked.getLoverFlagSeatMo().status);
        assertEquals(3, sold.status);
    }
}
