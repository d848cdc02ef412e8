/*
 * Records a goods order with its fulfilment and pick-up details, its prices and its promoted
 * items.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品兑换码Mo
 */
public class GoodsOrderMo implements Serializable {

    /**
     * Starts empty, while promotionList below has no initializer and may be null.
     */
    public List<GoodMo> goodsInfos = new ArrayList<>();
    public List<PromotionMo> promotionList;


    public String goodsOrderId;
    public String fulfillCode;
    public String fulfillTime;
    public String fulfillPlace;
    public String fulfillStatus;
    /**
     * All amounts are strings, so parse them before doing any arithmetic.
     */
    public String goodsPrice;
    public String totalGoodsAmount;
    public String payAmount;
    public String mobile;
    public String orderStatus;

    /**
     * 取餐编码
     */
    public String pickUpCode;

    /**
     * 取餐口令
     */
    public String pickUpPass;
}
