/*
 * Describes one sellable good with its prices, stock, purchase limits and privilege data. A
 * grouped package carries a category list whose GoodCategory entries hold further GoodMo nodes, so
 * the type can nest. goodsCount and maxCanBuy are boxed Integer values and may be null, which is
 * distinct from 0. extraMoney is a long here but a String in GoodCategory.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 卖场商品具体Mo
 */
public class GoodMo extends BaseMo implements Serializable {
    public String goodsId;
    //商品名称
    public String goodsName;
    public String cinemaLinkId;
    //商品库存
    public Integer goodsCount;
    public String activityId;
    /**
     * 细则说明
     * */
    public String activityNotice;

    public String goodsStatus;

    /** 商品原价 */
    public String goodsOriginalPrice;
    /** 优惠后商品价格 */
    public String goodsPrivilegePrice;
    //商品的单价
    public String standardPrice;
    /**
     * 描述
     * */
    public  String description;
    /**商品类别id*/
    public String categoryId;

    public String buyNotice;
    /** 商品类别 **/
    public String itemType;

    //图片地址
    public String picUrl;

    //单次订单最多购买的个数
    public Integer maxCanBuy;
    /**扫码取餐的取货凭证 **/
    public String orderSeqFlag;

    public String categoryName;
    /** 0-线上取货 1-线下取货 */
    public String pickUpFlag;
    public String privilegeTag;
    /**
     * Deprecated, so any new read or write draws a compiler warning.
     */
    @Deprecated
    public String activityTag;
    /** 优惠描述 */
    public String privilegeNotice;

    /**
     * A plain boolean that defaults to false, so goods start unselected.
     */
    public boolean selected;
    /** 同一cat下多选数量上限、最小数量 （单次购买，不包含分组外选项）  */
    public int privilegeMinCount;
    public int privilegeMaxCount;
    /**
     * 购买数量步进
     */
    public int buyCountStep;

    /** 展示售价 */
    public String displayPrice;
    /** 额外加价 */
    public long extraMoney;
    /**
     * 分组计数
     * */
    public int itemQuantity;

    /**
     * 分组商品的数据
     * */
    public List<GoodCategory> category;

    /**
     * Null unless set.
     */
    public List<PrivilegeTagSimpleMo> privilegeTags;

    /**
     * Deprecated like activityTag; any remaining use draws a compiler warning.
     */
    @Deprecated
    public int requireSeatCount;

}
