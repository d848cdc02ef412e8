/*
 * One cinema in a list, serializable. Its names, address, district, coordinates and flag fields
 * are strings, beforeSoldTime is a long, and its nearest showings are ScheduleMo entries. A
 * distance string is carried ready-made next to the raw coordinates.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaMo extends BaseMo implements Serializable {
    public String activityTag;
    public String address;
    public long beforeSoldTime;
    public String cardFlag;
    public String cardLoginAndBindVerifyType;
    public String cardRights;
    public String cinemaLinkId;
    public String cinemaName;
    public String distance;
    public String district;
    public String favoriteFlag;
    public String filmVersion;
    public String goodsFlag;
    public String identifyAuth;
    public String latitude;
    public String longitude;
    public List<ScheduleMo> nearestSchedules;
    public String phone;
    public String refundFlag;
    public String shortName;
    public String specialHallTags;
}
