/*
 * The detail of a card level order. Its ids, status, type, price and dates are all strings, and
 * its payment info is a BasePayMo from the common pay module.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;
import java.io.Serializable;

public class CardLevelOrderDetailMo extends BaseMo implements Serializable {
    public String createTime;
    public String expireDate;
    public String expireIn;
    public String levelName;
    public String orderId;
    public String orderStatus;
    public String orderType;
    public BasePayMo payInfo;
    public String price;
    public String validDate;
    public String warningInfo;
}
