package com.quanonix.ticket.biz.model.extend;

import java.io.Serializable;

/**
 * schedule model for h5nativebridge
 * 
 * 
 */
public class H5ScheduleModel implements Serializable {
    public String scheduleId;
    /**
     * Boxed Long, so it can be null when no timestamp was set.
     */
    public Long showTimeStamp;
    public String dateText; // should be all in yyyy-MM-dd format
    public String startTime; // should be all in HH:mm format
    public String endTime; // should be all in HH:mm format
    public String hallName; // without "hall" key word for display
    /**
     * Kept next to scheduleId; order and coupon requests send both fields together.
     */
    public String scheduleKey;
    public String hallId;
}
