/*
 * Groups goods by category as a list of GoodClassifyMo, each with its own GoodMo list.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品列表Mo
 */
public class GoodListMo extends BaseMo implements Serializable {

    public String filfulFlag;

    public List<GoodClassifyMo> categoryGoodsList;
}
