/*
 * One purchasable card level: its ids, code, name and number, with its price and validity date as
 * strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelForSaleInfo extends BaseMo implements Serializable {
    public String levelCode;
    public int levelGoodsId;
    public int levelId;
    public String levelName;
    public int levelNumber;
    public String price;
    public String validDate;
}
