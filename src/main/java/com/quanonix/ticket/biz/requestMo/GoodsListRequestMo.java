package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

/**
 * One goods entry of an order's goods parameters.
 */
public class GoodsListRequestMo implements Serializable {
    public String goodsPrimaryId;
    /**
     * Count and price are strings, so callers must parse them before doing arithmetic.
     */
    public String count;
    public String goodsPrice;
}
