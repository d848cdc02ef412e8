package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 商品简单信息
 */
public class GoodSimpleMo implements Serializable{

    /** 商品名称 */
    public String goodName;
    /** 规格描述 */
    public String spec;
    /** 适用影院 */
    public String canUseCinema;
}
