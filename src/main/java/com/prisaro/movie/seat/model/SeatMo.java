package com.prisaro.movie.seat.model;

import java.io.Serializable;

/**
 * 座位数据模型
 */
public class SeatMo implements Serializable {
    public String seatId;//座位Id
    public int row;//行数 从第1排开始数
    public int status;//1可售 2已售 3过道
    public String name;//座位号1排，2排，等
    public String rowName;// 行名称：1排,2...
    public int column;//列
    public int levelNumber;//等级数目
    public int flag;// 1、2表示情侣座，3金座，4残障人士座，5动态座
    public int topPx;//垂直方向上的的像素坐标
    public int leftPx;//水平方向上的的像素坐标
    public String areaId;//分区Id


    public boolean isLover(){
        // Flags 1 and 2 both count as lover, so each half of a pair answers true; status 3 entries
        // are aisles, not seats.
        return flag == 1 || flag == 2;
    }

    public boolean isGold(){
        return flag == 3;
    }

    public boolean isDisabledPeopleSeat(){
        return flag == 4;
    }

    public boolean isDynamicSeat(){
        return flag == 5;
    }
}
