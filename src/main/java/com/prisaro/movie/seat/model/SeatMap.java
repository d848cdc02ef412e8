/*
 * Serializable container for a seat layout: the seat and section lists, pixel, row and column
 * bounds, the purchase limit, sale counters and notice texts. It holds public fields only, with no
 * logic.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;
import java.util.List;

public class SeatMap implements Serializable {

    public List<SeatMo> seats;
    public List<SectionMo> sections;
    public int maxLeftPx;
    public int maxTopPx;
    public int minLeftPx;
    public int minTopPx;
    public int maxRow;
    public int minRow;
    public int maxColumn;
    public int minColumn;
    public int maxCanBuy;
    public int regular;//销售状态 0售卖中 1暂停售卖
    public int seatCount;
    public int seatWidth;
    public int soldCount;//已售座位
    public int canJoinCount;
    public long canJoinAmount;//可加价数量,单位分
    public String userPhone;
    public String notice; //当日最近场次的购票提醒文案
    public List<String> popupNoticeMsg; //当日最近场次的购票提醒文案
    public String tdNoticeMsg; //当日最近场次的购票提醒文案

}
