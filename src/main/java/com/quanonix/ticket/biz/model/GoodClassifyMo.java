/*
 * Groups goods under one category id and name; the goods list starts empty rather than null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品种类Mo
 */
public class GoodClassifyMo extends BaseMo implements Serializable {

    public String categoryId;
    public String categoryName;
    /** 商品详情信息 */
    public List<GoodMo> goodsList = new ArrayList<>();
}
