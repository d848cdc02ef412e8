/*
 * Serializable per-area record with an id, name, display colour, an activity tag and several price
 * figures, kept in public fields with no logic.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

public class AreaInfoMo implements Serializable {

    public String areaId;//分区Id
    public String areaName;//分区名称
    public int areaPrice;//分区原始单价
    public long lowestPrice;
    public String areaColor;//座位地图上的色块的颜色
    public String areaColorId;
    public String activityTag;
    public long displayPrice; //分区展示单价
    public long areaSettlePrice;
    public long budgetUsedAmount;
}
