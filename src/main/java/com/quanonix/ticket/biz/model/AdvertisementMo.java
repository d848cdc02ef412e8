package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 首页广告
 *
 */
public class AdvertisementMo implements Serializable {
    /**
     * 图片路径
     */

    public String imgUrl;
    /**
     * 关联链接(Html5)
     */
    public String linkUrl;
    /**
     * banner关联类型(Activity-活动；Film-电影；Cinema-影院)
     */
    public String bannerRelevanceType;
    /**
     * banner关联的ID
     */
    public String targetId;

    /**
     * 延迟多少秒关闭
     * */
    public String turnTime;
    /**
     * 活动类型(INTEGRAL_SWAP_TICKET-积分兑换)
     * */
    public String activityType;

            }
