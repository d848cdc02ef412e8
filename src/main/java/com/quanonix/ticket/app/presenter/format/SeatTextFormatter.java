/*
 * Builds the order text for the selected seats: seat ids joined with "|", and seat names separated
 * by spaces with a line break before each fourth name, with a lover seat's partner always emitted
 * right after it. unlockSeats resets seat statuses in a seat map, a lover seat's partner included.
 * Single instance via a lazily loaded holder class.
 */
package com.quanonix.ticket.app.presenter.format;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;


public class SeatTextFormatter {

    private static class InstanceHolder {
        private static SeatTextFormatter INSTANCE = new SeatTextFormatter();
    }

    public static SeatTextFormatter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SeatTextFormatter() {
    }


    /**
     * For example, seat A with partner B followed by seat C gives "A|B|C". The trailing separator
     * is removed, and a null list gives "".
     */
    public String getSeatIds(List<FlagSeatMo> selectedSeats) {
        String ids = "";
        if (selectedSeats != null) {
            for (FlagSeatMo orderSeatVO : selectedSeats) {
                if (orderSeatVO.getLoverFlagSeatMo() != null) {
                    ids += orderSeatVO.seatMo.seatId + "|" + orderSeatVO.getLoverFlagSeatMo().seatMo.seatId + "|";
                } else {
                    ids += orderSeatVO.seatMo.seatId + "|";
                }
            }

            if (!AppHelper.getInstance().isEmpty(ids)) {
                ids = ids.substring(0, ids.length() - 1);
            }
        }
        return ids;
    }

    /**
     * The counter counts partner names too, so breaks fall by name, not by selection. Five plain
     * seats 1 to 5 give "1 2 3 \n4 5"; the space before the break stays, and only the final
     * trailing space is cut.
     */
    public String getSeatNames(List<FlagSeatMo> selectedSeats) {
        String ids = "";
        if (selectedSeats != null) {
            int alreadySelected = 0;
            for (FlagSeatMo orderSeatVO : selectedSeats) {
                alreadySelected++;
                if (alreadySelected > 3) {
                    ids += "\n";
                    alreadySelected = 1;
                }
                if (orderSeatVO.getLoverFlagSeatMo() != null) {
                    ids = ids + orderSeatVO.seatMo.name + " ";
                    alreadySelected++;
                    if (alreadySelected > 3) {
                        ids += "\n";
                        alreadySelected = 1;
                    }
                    ids = ids + orderSeatVO.getLoverFlagSeatMo().seatMo.name + " ";
                } else {
                    ids += orderSeatVO.seatMo.name + " ";
                }
            }

            if (!AppHelper.getInstance().isEmpty(ids)) {
                ids = ids.substring(0, ids.length() - 1);
            }
        }
        return ids;
    }


    /**
     * Every seat with status 2 is set to 1, and so is the partner of such a lover seat; other
     * statuses are left as they are. map must not be null.
     */
    public void unlockSeats(FlagSeatMap map) {
        for (int i = 0; i < map.oneSeats.size(); i++) {
            if (2 == map.oneSeats.get(i).status) {
                map.oneSeats.get(i).status = 1;
                if (map.oneSeats.get(i).isLover() && map.oneSeats.get(i).getLoverFlagSeatMo() != null) {
                    map.oneSeats.get(i).getLoverFlagSeatMo().status = 1;
                }
            }
        }
    }


}
