package com.prisaro.movie.seat.model;

import java.io.Serializable;
import java.util.List;

/**
 * One section (e.g. a floor) of a seat map as the server sends it. A bound of -1 means the map-wide
 * value applies; cancelRestriction is the time (ms, as text) from which gold seats are on sale.
 */
public class SectionMo implements Serializable {
    public List<SeatMo> seats;
    public List<AreaInfoMo> areaInfos;
    /**
     * Each bound is -1 unless the server sends one; -1 keeps the map-wide value.
     */
    public int minRow = -1;
    public int maxRow = -1;
    public int minColumn = -1;
    public int maxColumn = -1;
    public int regular;
    public String cancelRestriction;
    public String sectionName;
    public String showGoldSeatFlag;
}
