package com.prisaro.movie.seat.model;

import android.graphics.RectF;

import com.prisaro.movie.seat.SeatMapLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One laid-out section of a seat map: the seats with their positions (in the 40px template), the
 * rows, the area prices, the best-view area and the sizes the seat views draw with.
 */
public class FlagSeatMap implements Serializable {
    public List<FlagSeatMo> oneSeats;
    public List<List<FlagSeatMo>> flagSeatMos;
    public List<FlagSeatMo> rowNumList;
    public List<AreaInfoMo> areaInfos = new ArrayList<>();
    public RectF bestArea;
    public RectF thumbBestArea;
    /**
     * The best-view area is drawn unless this is switched off.
     */
    public boolean isDrawBestArea = true;
    public int maxSelectNum;
    public float seatSizeScaleRatio;
    public float thumbnailRatio;
    /**
     * Starts at the template seat size that positions are given in.
     */
    public int seatWidth = SeatMapLayout.SEAT_PIXEL_SIZE;
    public int minLeftPx;
    public int maxLeftPx;
    public int minTopPx;
    public int maxTopPx;
    public int mSeatsWidth;
    public int mSeatsHeight;
    public long timeOffset;
    /**
     * Starts at -1; SectionMo carries this value as text in ms.
     */
    public long cancelRestriction = -1;
    public String sectionName;
    public String showGoldSeatFlag;
}
