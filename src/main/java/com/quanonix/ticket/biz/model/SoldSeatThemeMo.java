/*
 * Serializable model of a sold-seat theme: theme code, legend, zip URL, and effect, expiry and
 * modify dates, all kept as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class SoldSeatThemeMo extends BaseMo implements Serializable {
    public String effectDate;
    public String expiredDate;
    public String legend;
    public String modifyDate;
    public String themeCode;
    public String zipUrl;
}
