package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 活动领取的礼品信息
 */
public class ActivityGiftMo extends BaseMo implements Serializable {

    /** 礼品类型 */
    public String giftType;

    /** 礼品名称 */
    public String giftName;

    /** 礼品数量 */
    public long giftCount;
}
