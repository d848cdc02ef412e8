/*
 * A serializable city with its code, name, alphabet and first letter.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CityMo extends BaseMo implements Serializable {
    public String alphabet;
    public String cityCode;
    public String cityName;
    public String firstLetter;
}
