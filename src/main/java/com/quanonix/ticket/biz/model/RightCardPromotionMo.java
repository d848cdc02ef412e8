/*
 * Card number, card type and card password for a card promotion, all held as strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class RightCardPromotionMo implements Serializable{
    public String cardNumber;  //  卡号
    public String cardType;    // 1: 实体卡 2：电子卡
    public String cardPassword;// 卡密码
}
