/*
 * One level of a card activity: the amount, its description and the gifts it grants.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 会员卡等级活动
 */
public class LevelActivityMo extends BaseMo implements Serializable {


    /**
     *  会员卡投放金额
     */
    public String levelAmount;

    /** 会员活动详细描述 */
    public String introduction;

    /**
     * Null unless set.
     */
    public List<ActivityGiftMo> giftList;

}
