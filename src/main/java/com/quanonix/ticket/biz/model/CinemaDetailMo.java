/*
 * A cinema's detail data, serializable. It holds name, address, phone and city, coordinates and
 * flags as strings, a list of picture URLs, and its special services as CinemaSpecialOfferMo
 * entries.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaDetailMo extends BaseMo implements Serializable {
    public String activityTag;
    public String address;
    public String bulletinBoards;
    public String cardFlag;
    public String cinemaLinkId;
    public String cinemaName;
    public String cityCode;
    public String cityName;
    public String distance;
    public String goodsFlag;
    /**
     * Latitude and longitude are strings, so they must be parsed before any numeric use.
     */
    public String latitude;
    public String logo;
    public String longitude;
    public String phone;
    public List<String> pics;
    public String refundFlag;
    public String refundTicketRule;
    public String specialHallTags;
    public List<CinemaSpecialOfferMo> specialServices;
}
