package com.quanonix.ticket.biz.model;

/**
 * 扩展用户信息
 */
public class AccountExtendMo extends com.quanonix.ticket.common.login.model.BaseMo{

    /** 未读消息数 */
	public int unreadMessageCount;
    /** 用户Id */
	public String accountId;
    /** 用户昵称 */
    public String accountName;
    /** 手机号 */
    public String mobile;
    /** 国际代码 */
    public String mobileCountryCode;
    /** 性别 */
    public int gender;
    /** 会员等级代码 */
    public String levelCode = "";
    /** 会员等级 */
    public String levelName = "";
    /** 会员等级数 */
    public String levelNumber = "0";
    /** 下一等级名称 */
    public String nextLevelName;
    /** 成长值 */
    public int growth;
    /** 用户成长值对应的名称 */
    public String growthDisplayName = "";
    /** 距离下一等级还差多少成长值 */
    public String offsetGrowth;
    /** 累计评论电影数 */
    public int toCommentFilmCount;
    /** 累计评论获得成长值 */
    public int growthByComment;
    /** 积分 */
    public int point;
    /** 优惠券个数*/
    public int couponCount;
    /** 购票限制<br>
     * true：开启<br>
     * false:关闭
     */
    public boolean buyLevelLimit;
    /** 升级激活状态 */
    public String levelStatus;
    /** 会员卡数量 */
    public int cardCount;
    /** 当前渠道状态 */
    public String channelSwitch;
}
