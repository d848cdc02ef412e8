/*
 * Ticket part of an order, embedded as OrderMo.ticketInfo and listed in PrivilegeMo.ticketInfos:
 * film, hall and seats, show and end times, and several amount and price strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class TicketOrderMo implements Serializable {
    public String cinemaName;
    public String filmVersion;
    public String filmName;
    public String filmPoster;
    public String hallName;
    public String filmLanguage;
    /**
     * Show start and end are longs, while duration below is a String, unlike ScheduleMo, where
     * duration is a long.
     */
    public long showDate;
    public long endTime;
    public String duration;
    public String confirmationId;
    public String seatId;
    public String seatNames;
    public String orderStatus;
    public String totalTicketAmount;
    /**
     * A boxed Integer, so it may be null, unlike the int counts used in the other models.
     */
    public Integer ticketCount;
    public String payAmount;
    public String ticketCost;
    public String serviceFee;
    public String privilegeType;
    public String activityId;
    public String activityTag;
    public List<PromotionMo> promotionList;
    public String ticketOriginalPrice;
    /* * 这是使用最新接口返回后特有的价格
     */
    public String ticketPrice;
    public String privilegeTag;
    public String ticketPrivilegePrice;
}
