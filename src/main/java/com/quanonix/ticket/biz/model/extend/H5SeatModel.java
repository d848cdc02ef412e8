/*
 * Serializable holder for a seat lock on a schedule: lock order id, expiry, joined seat ids, and
 * lists of seat names and ids.
 */
package com.quanonix.ticket.biz.model.extend;

import java.io.Serializable;
import java.util.List;

/**
 * seat model for h5
 * 
 * 
 */
public class H5SeatModel implements Serializable {
    public String scheduleId;
    public Long expireIn;
    public String lockOrderId;
    public String seatIds; // S21.S22
    public String sectionIndex;
    public List<String> seatNameList;
    public List<String> seatIdList;
}
