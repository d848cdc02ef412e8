/*
 * Holds a goods notice and four GoodMo lists; none is initialized, so each may be null, and
 * DiscoveryInfoMo's emptiness check reads only the first two.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 卖场商品Mo
 */
public class GoodsMo extends BaseMo implements Serializable {

    /**
     * 商品公告
     * */
    public String goodsNotice;

    public List<GoodMo> goodsInfo;    //商品信息
    public List<GoodMo> packageGoodsInfo; //套餐信息

    public List<GoodMo> promotionGoodsInfos; //限时促销商品信息
    /**
     * 分组套餐商品
     * */
    public List<GoodMo> groupPackageGoodsInfo;

}
