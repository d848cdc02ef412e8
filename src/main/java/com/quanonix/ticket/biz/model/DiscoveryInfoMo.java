/*
 * Holds discovery-center cards, goods and articles, with a check for having nothing to show.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * 发现中心 信息
 */
public class DiscoveryInfoMo extends BaseMo {

    /** 卡信息 */
    public List<MemberCardMo> cards;
    /** 商品信息 分组商品和单品 */
    public GoodsMo goods;
    /** 文章 */
    public List<ArticleMo> articles;

    /**
     * True only when articles, cards and goods are all empty; any one non-empty source makes it
     * false.
     */
    public boolean isEmpty(){
        boolean empty = true;
        if(!isListEmpty(articles)){
            empty = false;
        }

        if(!isListEmpty(cards)){
            empty = false;
        }

        if(!isGoodsEmpty()){
            empty = false;
        }
        return empty;

    }

    /**
     * Goods count as empty when null, or when both goodsInfo and packageGoodsInfo are null or
     * empty; the promotion and group-package lists are not checked.
     */
    boolean isGoodsEmpty(){
        if(goods == null){
            return true;
        }

        if(!isListEmpty(goods.goodsInfo) || !isListEmpty(goods.packageGoodsInfo)){
            return false;
        }
        return true;
    }

    boolean isListEmpty(List list){
        if(list == null || list.isEmpty()){
            return true;
        }
        return false;
    }
}
