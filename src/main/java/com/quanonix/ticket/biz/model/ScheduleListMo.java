/*
 * Groups a schedule listing's films, special services, activities and card recommendation with one
 * long time value and a Y/N flag string.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 影片放映计划
 */
public class ScheduleListMo extends BaseMo implements Serializable {

    /**
     * 查询当前影院暂未售票的最晚的一场排期，可以取到该场次售票时间
     */
    public long beforeSoldTime;

    public List<CinemaFilmMo> films;

    public List<CinemaSpecialOfferMo> specialServices;

    public List<ActivitySimpleMo> activities;

    /**
     * A single RecommendCardInfoMo for the whole listing, not one per film.
     */
    public RecommendCardInfoMo recommendCardInfo;

    //是否可以使用会员卡，Y/N
    public String accountCardFlag;

}
