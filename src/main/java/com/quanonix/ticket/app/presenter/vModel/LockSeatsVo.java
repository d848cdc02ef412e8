/*
 * Wraps a seat-lock result and the seats chosen for it into display-ready data. The constructor
 * does all the work once: it stores an end timestamp from the lock's expireIn through DateUtils,
 * builds the id and name strings through SeatTextFormatter, and expands the seat list into
 * seatIds. The getters then only read those stored fields, except getLockOrderId, which reads the
 * wrapped lock object.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.app.presenter.format.SeatTextFormatter;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LockSeatsVo implements Serializable {
    public List<String> seatIds = new ArrayList<String>();

    /**
     * Stays -1 when no lock object is given.
     */
    public long endTimeStamp = -1;

    /**
     * Counts entries of seats, not of seatIds, so a lover pair counts as one seat; stays -1 when
     * there is no lock object.
     */
    private int seatCount = -1;
    private LockSeatsMo lockSeatsMo;
    public String selectedSeatIds;
    public String selectedSeatNames;

    public LockSeatsVo(LockSeatsMo lockSeatsMo, List<FlagSeatMo> seats) {
        this.lockSeatsMo = lockSeatsMo;
        if (lockSeatsMo != null) {
            endTimeStamp = DateUtils.getFutureTime(lockSeatsMo.expireIn);
            seatCount = seats.size();
        }
        // seats must be non-null even when lockSeatsMo is null, because it is also iterated below.
        selectedSeatIds = SeatTextFormatter.getInstance().getSeatIds(seats);
        selectedSeatNames = SeatTextFormatter.getInstance().getSeatNames(seats);
        seatIds.clear();
        // Example: seat A plus a lover seat B paired with C gives seatIds [A, B, C].
        for (FlagSeatMo flagSeatMo : seats) {
            //如果是情侣座的另外那张单票，那么也要加进去
            if(flagSeatMo.getLoverFlagSeatMo() != null){
                seatIds.add(flagSeatMo.seatMo.seatId);
                seatIds.add(flagSeatMo.getLoverFlagSeatMo().seatMo.seatId);
            }else{
                seatIds.add(flagSeatMo.seatMo.seatId);
            }
        }
    }

    /**
     * Needs the constructor to have received a non-null lock object.
     */
    public String getLockOrderId() {
        return lockSeatsMo.lockOrderId;
    }

    /**
     * Computed by DateUtils from the stored endTimeStamp on every call rather than cached.
     */
    public long getEndTime() {
        return DateUtils.getMillisUntil(endTimeStamp);
    }

    public String getSelectedSeatIds() {
        return selectedSeatIds;
    }

    public List<String> getSeatIds() {
        return seatIds;
    }

    public int getSeatCount() {
        return seatCount;
    }
}
