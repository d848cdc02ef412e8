/*
 * Wraps a level offered for sale and formats its name with the validity period, and its price, for
 * an order screen. The id, number and code getters read levelInfo directly, while the name,
 * validity and price getters check it for null first.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;

public class CardLevelOrderInfo implements Serializable {


    private CardLevelForSaleInfo levelInfo;

    public CardLevelOrderInfo(CardLevelForSaleInfo curLevelInfo) {
        this.levelInfo = curLevelInfo;
    }

    public int getLevelGoodsId(){
        return levelInfo.levelGoodsId;
    }

    public int getLevelId(){
        return levelInfo.levelId;
    }

    public int getLevelNumber(){
        return levelInfo.levelNumber;
    }

    public String getLevelCode(){
        return levelInfo.levelCode;
    }

    public String getLevelName() {
        String levelName = "";
        if(levelInfo != null){
            // Appends the formatted validity in parentheses; an empty validity still leaves "()"
            // after the name.
            levelName = levelInfo.levelName + "("+getValidDate()+")";
        }
        return levelName;
    }

    public String getValidDate(){
        String validDate = "";
        if(levelInfo != null && !StringUtils.isNullOrEmpty(levelInfo.validDate)){
            // validDate holds a day count as text, formatted by DateUtils.formatDaysCount;
            // non-numeric text throws NumberFormatException.
            validDate = DateUtils.formatDaysCount(Integer.parseInt(levelInfo.validDate));
        }
        return validDate;
    }

    public String getPrice(){
        String price = "";
        if(levelInfo != null && !StringUtils.isNullOrEmpty(levelInfo.price)){
            // price is parsed as an int and passed to StringUtils.formatMoney before the ￥ prefix.
            price = "￥" + StringUtils.formatMoney(Integer.parseInt(levelInfo.price));
        }
        return price;
    }

}
