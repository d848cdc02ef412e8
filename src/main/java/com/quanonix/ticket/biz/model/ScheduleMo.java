/*
 * One screening: film and hall details, start and end times and duration as longs, several price
 * strings and per-area prices. The area prices use AreaInfoMo from the seat model package, and
 * privilegeTags reuses PrivilegeTagSimpleMo.
 */
package com.quanonix.ticket.biz.model;

import com.prisaro.movie.seat.model.AreaInfoMo;

import java.io.Serializable;
import java.util.List;

public class ScheduleMo implements Serializable{
    public String scheduleId;
    public String scheduleKey;
    public String filmId;
    public String filmName;
    public String filmRating;
    public String filmLang;
    public String filmVersion;
    public String hallId;
    public String hallName;
    public long showTime;
    public long endTime;
    /**
     * Stored independently of showTime and endTime; nothing in this class derives one value from
     * the others.
     */
    public long duration;
    public String standardPrice;
    public String memberCardPrice;
    /**
     * 活动ID、标签
     */
    public String activityId;
    public String activityTag;
    public String displayPrice;
    /**
     * 区域票价
     */
    public List<AreaInfoMo> areaPrices;
    public List<PrivilegeTagSimpleMo> privilegeTags;

}
