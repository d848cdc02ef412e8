/*
 * Represents a card-opening order: its id, its status and the cards it covers.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 开卡订单信息
 */
public class CardsOrderMo extends BaseMo implements Serializable {

    public String cardOrderId;
    public String orderStatus;

    /**
     * Starts empty, so it is not null at construction.
     */
    public List<MemberCardMo> cardList = new ArrayList<>();
}
