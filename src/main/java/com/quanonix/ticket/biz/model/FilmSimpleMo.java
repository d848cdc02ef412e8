package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 电影基本信息
 */
public class FilmSimpleMo extends BaseMo implements Serializable {

    /** 影片ID */
    public String filmId;
    /** 影片的中文名称 */
    public String filmName;
    /** 影片的英文名称 */
    public String filmEnName;
    /** 影片的版本 */
    public String filmVersion;
    /** 影片的最大版本 */
    public String maxVersion;
    /**影视分级 **/
    public String filmCensorRating;
    /**
     * Film type label, kept as a string.
     */
    public String filmType;
    /** 影片的海报图片地址 */
    public String poster;
    /** 预告片地址 */
    public String filmTrailer;

    /** 影片剧照 */
    public List<String> largeStills;
    /** 影片演职人员照片 */
    public List<String> mainactorPhotos;
    /** 主要演员集合 */
    public String actors;
    /** 导演名称集合 **/
    public String directors;
    /** 播放时长 */
    public String duration;
    /** 影片的上映时间 */
    public long showDate = -1L;
    /** 影片上映的短版本时间描述 */
    public String showTime;

    /** 影片的国家 */
    public String country;

    /**
     * 评论类别名称(一般为empty)
     * */
    public String customRating;

    /** 影片评分 */
    public String rating;
    /**电影活动标签：预售 */
    public String activityTag;
    /**电影活动*/
    public List<ActivitySimpleMo> activities;
    /** 可购买的兑换券列表 */
    public List<PrivilegeTagSimpleMo> privilegeTags;
    /** 是否已经购票 true:已购票 false:未购票 */
    public boolean purchased;

    /** 短版本描述 */
    public String plot;

    /** 影片上映状态 **/
    public String showStatus;


    /**
     * Still images, kept separate from largeStills. May be null.
     */
    public List<String> stills;
    /**简评 评分区域*/
    public String lightComment;
    /**是否有评论按钮*/
    public String showCommentBtn;
    /**
     * The comment list and myComment may be null. commentTotalCount can be larger than the number
     * of items in the list.
     */
    public List<FilmCommentMo> comments;
    public FilmCommentMo myComment;
    public int commentTotalCount;
    /**扩展海报*/
    public String extPoster;

    /** 是否已想看 true:已想看 false:未想看 */
    public boolean wantToSee;
    /** 想看人数 */
    public long wantToSeeCount = 0L;



}
