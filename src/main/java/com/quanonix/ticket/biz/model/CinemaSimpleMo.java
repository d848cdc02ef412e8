package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 影院简单信息
 */
public class CinemaSimpleMo implements Serializable{
    /** 影院Id */
    public String cinemaLinkId;
    /** 影院名称 */
    public String cinemaName;
    /** 影院地址 */
    public String address;
}
