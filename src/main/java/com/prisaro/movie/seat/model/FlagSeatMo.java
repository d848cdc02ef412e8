/*
 * Wraps a SeatMo with display data: a seat flag derived from status, grid row and column indices,
 * pixel positions and pricing. A lover seat can link a partner FlagSeatMo whose status is copied
 * through setLoverFlagSeatMo and setStatus. Instances sort by row index, then column index.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

/**
 * 被处理过的座位
 */
public class FlagSeatMo implements Serializable, Comparable<FlagSeatMo> {

    public SeatMo seatMo;
    public String areaId;
    public int pic = 0;
    /**
     * Starts at -2; only the first constructor sets it, so the other two leave -2 until setStatus
     * is called.
     */
    public int status = -2;
    public int seatFlag = -1;
    public int left;
    public int top;
    public int thumbLeft;
    public int thumbTop;
    public int rowIndex;
    public int colIndex;
    public String rowName;
    public String activityTag;
    public long displayPrice; //座位展示单价


    public FlagSeatMo(int status, SeatMo seatMo) {
        this.seatMo = seatMo;
        this.status = status;

        // 由座位状态推出显示标记
        switch (status) {

            // Statuses -1 and 0 both map to flag 0, 2 and 3 map to themselves, and any other
            // status keeps the default -1.
            case -1:
            case 0:
                seatFlag = 0;
                break;
            case 2:
                seatFlag = 2;
                break;
            case 3:
                seatFlag = 3;
                break;
            default:
                break;
        }
        // Only this constructor copies rowName from the seat.
        if (seatMo != null) {
            rowName = seatMo.rowName;
        }
    }


    public FlagSeatMo(int seatFlag, SeatMo seatMo, int rowIndex, int colIndex) {
        this.seatMo = seatMo;
        this.seatFlag = seatFlag;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }


    public FlagSeatMo(SeatMo seatMo) {
        this.seatMo = seatMo;
    }


    public boolean isLover() {
        if (seatMo == null) return false;
        else return seatMo.isLover();
    }

    public boolean isGold() {
        if (seatMo == null) return false;
        else return seatMo.isGold();
    }


    private FlagSeatMo loverFlagSeatMo;

    public void setLoverFlagSeatMo(FlagSeatMo loverSeatMo) {
        this.loverFlagSeatMo = loverSeatMo;
        // The partner takes this seat's current status; later changes reach it through setStatus.
        this.loverFlagSeatMo.status = this.status;
    }

    public FlagSeatMo getLoverFlagSeatMo() {
        return loverFlagSeatMo;
    }


    public int getSeatMoNum() {
        return isLover() ? 2 : 1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // The status reaches the partner only when the wrapped seat is a lover seat and a partner
        // is set.
        if (isLover() && loverFlagSeatMo != null) loverFlagSeatMo.status = status;
    }



    @Override
    public int compareTo(FlagSeatMo another) {

        // For example, (row 2, col 5) against (2, 7) gives -1, (3, 1) against (2, 9) gives 1, and
        // equal indices give 0.
        int result = -1;

        if(this.rowIndex < another.rowIndex)
            result =  -1;
        else if(this.rowIndex == another.rowIndex && this.colIndex < another.colIndex){
            result=  -1;
        }

        else if(this.rowIndex == another.rowIndex && this.colIndex == another.colIndex){
            result =  0;
        }
        else {
            result =  1;
        }
        return result ;
    }
}
