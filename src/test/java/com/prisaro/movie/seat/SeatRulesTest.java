/*
 * Robolectric tests of SeatMapLayout's seat rules on small maps. Each test builds a SeatMap, calls
 * splitSections to get one FlagSeatMap per section, then works on the FlagSeatMo objects inside.
 * The tests check four rules. A selection must not strand a lone free seat. Gold seats stay locked
 * until unlockSeatsUpToLevel reaches their level. A section without seats still yields a map,
 * which is empty. Seats placed only by leftPx get screen and thumbnail positions scaled from it.
 */
package com.prisaro.movie.seat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;
import com.prisaro.movie.seat.model.SectionMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SeatRulesTest {

    /** One row of seats; status 0 = sold, 1 = free; gold seats need level 2. */
    private static SeatMap row(int[] status, boolean gold) {
        // Every seat sits in row 1 at column c+1 with id "1-(c+1)". The section's row and column
        // bounds below span exactly those seats, and the section and the map are both marked
        // regular.
        SectionMo section = new SectionMo();
        section.seats = new ArrayList<>();
        for (int c = 0; c < status.length; c++) {
            SeatMo s = new SeatMo();
            s.seatId = "1-" + (c + 1);
            s.row = 1;
            s.column = c + 1;
            s.rowName = "1";
            s.status = status[c];
            s.flag = gold ? 3 : 0;
            s.levelNumber = gold ? 2 : 0;
            section.seats.add(s);
        }
        section.minRow = section.maxRow = section.minColumn = 1;
        section.maxColumn = status.length;
        section.regular = 1;
        SeatMap map = new SeatMap();
        map.sections = Arrays.asList(section);
        // A purchase limit of 4 keeps every selection in these tests, at most two seats, under the
        // cap.
        map.maxCanBuy = 4;
        map.regular = 1;
        return map;
    }

    /**
     * Takes 0-based column indices into the first row of the first split map, marks those seats as
     * chosen, and asks the layout whether that selection is valid.
     */
    private static boolean valid(int[] status, int... chosen) {
        SeatMapLayout layout = new SeatMapLayout(row(status, false), RuntimeEnvironment.getApplication(), 0, 0);
        FlagSeatMap map = layout.splitSections().get(0);
        List<FlagSeatMo> selected = new ArrayList<>();
        for (int c : chosen) {
            FlagSeatMo seat = map.flagSeatMos.get(0).get(c);
            seat.setStatus(2); // chosen, as the seat view marks it
            selected.add(seat);
        }
        return layout.isSeatSelectionValid(selected);
    }

    @Test
    public void selectionMayNotLeaveASingleGap() {
        int[] free = {1, 1, 1, 1, 1, 1};
        // Column indices are 0-based. Choosing 0 and 1 leaves 2 to 5 free as one block of four,
        // which is valid. Choosing 1 alone leaves seat 0 stranded at the edge, and choosing 4
        // strands seat 5.
        assertTrue(valid(free, 0, 1));
        assertTrue(valid(free, 2, 3));
        assertFalse(valid(free, 1));
        assertFalse(valid(free, 1, 2));
        assertFalse(valid(free, 4));
        // nor a single seat between two chosen ones
        assertFalse(valid(free, 0, 2));
        // Here seats 2 and 3 are sold. Choosing 0 and 1 leaves no lone free seat, because the sold
        // pair acts as a boundary and 4 and 5 stay together.
        assertTrue(valid(new int[]{1, 1, 0, 0, 1, 1}, 0, 1));
    }

    @Test
    public void goldSeatsOpenUpToTheMemberLevel() {
        SeatMapLayout layout = new SeatMapLayout(row(new int[]{1, 1, 1}, true), RuntimeEnvironment.getApplication(), 0, 0);
        List<FlagSeatMap> maps = layout.splitSections();
        // Gold seats start at status 3 (locked). Unlocking to level 1 leaves them locked, and
        // level 2 sets them to 1 (free) without making them lover seats.
        assertEquals(3, maps.get(0).oneSeats.get(0).getStatus());
        layout.unlockSeatsUpToLevel(maps, 1);
        assertEquals(3, maps.get(0).oneSeats.get(0).getStatus());
        layout.unlockSeatsUpToLevel(maps, 2);
        FlagSeatMo seat = maps.get(0).oneSeats.get(0);
        assertEquals(1, seat.getStatus());
        assertFalse(seat.isLover());
    }

    @Test
    public void aSectionWithoutSeatsGivesAnEmptyMap() {
        SeatMap map = row(new int[]{1, 1, 1}, false);
        // A second SectionMo with no seats and no bounds is appended. The result still has one map
        // per section, and the second map has no seats.
        map.sections = Arrays.asList(map.sections.get(0), new SectionMo());
        SeatMapLayout layout = new SeatMapLayout(map, RuntimeEnvironment.getApplication(), 0, 0);
        List<FlagSeatMap> maps = layout.unlockSeatsUpToLevel(layout.splitSections(), 1);
        assertEquals(3, maps.get(0).oneSeats.size());
        assertTrue(maps.get(1).oneSeats.isEmpty());
    }

    @Test
    public void irregularSeatsFortyPixelsApartGetScreenPositions() {
        SectionMo section = new SectionMo();
        section.seats = new ArrayList<>();
        // These seats carry only a row name, a status and leftPx 0, 40 and 80. They have no row or
        // column, and neither the section nor the map sets regular.
        for (int c = 0; c < 3; c++) {
            SeatMo s = new SeatMo();
            s.seatId = "1-" + (c + 1);
            s.rowName = "1";
            s.status = 1;
            s.leftPx = c * 40;
            section.seats.add(s);
        }
        SeatMap map = new SeatMap();
        map.sections = Arrays.asList(section);
        map.maxCanBuy = 4;
        map.maxLeftPx = 80;
        FlagSeatMo second = new SeatMapLayout(map, RuntimeEnvironment.getApplication(), 0, 0)
                .splitSections().get(0).oneSeats.get(1);
        // as in layoutRegular: 40 * 1.2 + 8 on screen, 40 * 0.15 + 2 in the thumbnail
        assertEquals(56, second.left);
        assertEquals(8, second.thumbLeft);
    }
}
