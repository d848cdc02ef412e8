package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 可用优惠折扣信息
 */
public  class PrivilegeTagSimpleMo implements Serializable{

    /**
     * 详细活动标签说明
     */
    public String tag;

    /**
     * 活动简写的标签
     */
    public String shortActivityTag;

    /**
     * 最低价格
     */
    public String minPrice;
    /**
     * 有可能该活动不止优惠座位费一种优惠，其它优惠的说明
     */
    public String description;
}
