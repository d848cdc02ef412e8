/*
 * One category within a grouped package good, with group and item pricing and the goods it
 * contains.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * 分组商品的分类
 */
public class GoodCategory extends BaseMo {

    public String categoryName;
    public String groupId;
    public String groupName;
    public String groupPrice;

    public String itemPrice;
    public String itemCode;
    /**商品数量**/
    public int itemCount;
    public String itemTypeCode;

    public String internalCategoryId;

    /** 商品名称 */
    public String itemName;

    /**
     * Boxed Long, so it can be null, unlike the string prices above.
     */
    public Long price;

    /** 额外加价 */
    public String extraMoney;

    /**
     * Each GoodMo here may hold its own category list, so packages can nest.
     */
    public List<GoodMo> goodsNodes;
}
