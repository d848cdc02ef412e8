package com.quanonix.ticket.common.update.checkversion.model;

import java.io.Serializable;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Update list query sent straight through mtop; every field but the meta fields is data.
 */
public class UpdateListRequest implements IMTOPDataObject, Serializable {
    private String API_NAME = "mtop.alipic.lark.own.client.getUpdateList";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = false;

    private String androidVersion;
    private int netStatus;
    private String group;
    private String name;
    private String version;
    private String brand;
    private String model;
    private String md5;
    private String userId;
    private String city;

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
