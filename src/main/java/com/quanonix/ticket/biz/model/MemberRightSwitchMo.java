package com.quanonix.ticket.biz.model;

/**
 * 会员权益开关查询
 */
public class MemberRightSwitchMo extends BaseMo{

    /** 会员权益开关：1为开0为关 */
    public String memberLevelRightFlag;

    /** 会员等级开关：1为开0为关 */
    public String memberLevelFlag;

    /** 会员权益=卡权益：1为开0为关 */
    public String memberCardRightFlag;
}
