/*
 * Holds a price, validity days and a count, with observable flags that control price and day
 * visibility for data binding. getDayText turns days into a number followed by the day string and
 * returns "" if days does not parse as an integer; getPriceText formats price as money after a ￥
 * sign.
 */
package com.quanonix.ticket.app.presenter.vModel;

import androidx.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils;

public class PriceValidityViewModel {
    public String days;
    public String price;
    public int count;

    public ObservableBoolean priceVisible = new ObservableBoolean(false);
    public ObservableBoolean daysVisible = new ObservableBoolean(false);

    public String getDays() {
        return days;
    }

    public String getDayText() {
        String ret = "";
        try {
            // Parsing normalizes the digits; for example, "030" becomes 30, so the text starts
            // with 30.
            ret = Integer.parseInt(days) + TicketBaseApplication.getStr(R.string.day);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceText() {
        // Unlike getDayText, this has no catch, so a null or non-numeric price throws
        // NumberFormatException.
        return "￥" + StringUtils.formatMoney(Integer.parseInt(price));
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
