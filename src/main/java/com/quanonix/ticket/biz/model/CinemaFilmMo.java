package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 影院上映的影片
 */
public class CinemaFilmMo implements Serializable {
    /** 电影Id */
    public String filmId;
    /** 电影名称 */
    public String filmName;
    /** 电影语言：汉语、台语、国语等 */
    public String filmLang;
    /** 影视分级 */
    public String filmCensorRating;
    /**评论类别名称(一般为empty) */
    public String customRating;
    /**电影活动标签：预售*/
    public String activityTag;
    /**电影有无活动*/
    public String hasActivity;
    /** 电影评分 */
    public String rating;
    /** 海报地址 */
    public String poster;
    /** 海报地址(横版) */
    public String horizontalPoster;
    /** 每天的场次信息 */
    public List<DateSchedulesMo> dates;
}
