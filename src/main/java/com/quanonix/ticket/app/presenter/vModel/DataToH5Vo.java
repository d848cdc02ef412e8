/*
 * Only setters exist and no getter reads the values back, so they leave this object only through
 * serialization by field name; renaming a field changes the key the page receives.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * Client state handed to an H5 page as JSON; field names are the page's keys.
 */
public class DataToH5Vo implements Serializable {

    /**
     * A field never set stays null; whether a null key is written or omitted depends on the JSON
     * serializer used.
     */
    private String key;
    private String client;
    private String locationid;
    private String locationname;
    private String activityViewId;
    private String cinemaLinkId;
    private String cinemaid;
    private String cinemaname;
    private String goods;

    public void setKey(String key) {
        this.key = key;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public void setActivityViewId(String activityViewId) {
        this.activityViewId = activityViewId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public void setCinemaid(String cinemaid) {
        this.cinemaid = cinemaid;
    }

    public void setCinemaname(String cinemaname) {
        this.cinemaname = cinemaname;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }
}
