/*
 * Serializable model pairing a list of member cards and a goods model, each with its own separate
 * int count field.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class MallInfoMo extends BaseMo implements Serializable {
    public List<MemberCardMo> cards;
    public int cardsCount;
    public GoodsMo goods;
    public int goodsInfoCount;
}
