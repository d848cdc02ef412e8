/*
 * Carries the fields of a client update check as a plain data object. Callers fill the data fields
 * through the setters or directly, since all are public, while the four upper-case fields give the
 * API name, its version and two flags.
 */
package com.quanonix.ticket.common.update.checkversion.model;

import java.io.Serializable;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Update list query sent straight through mtop; every public field but the meta fields is data.
 */
public class UpdateListRequest implements IMTOPDataObject, Serializable {
    /**
     * Meta fields: a fixed API name and version, with NEED_ECODE and NEED_SESSION both false by
     * default.
     */
    public String API_NAME = "mtop.alipic.lark.own.client.checkUpdate";
    public String VERSION = "1.0";
    public boolean NEED_ECODE = false;
    public boolean NEED_SESSION = false;

    public String androidVersion;
    public int netStatus;
    public String group;
    public String name;
    public String version;
    public String brand;
    public String model;
    public String md5;
    public String userId;
    public String city;

    /**
     * Each setter only stores its argument and checks nothing, so an unset field stays null, and
     * netStatus stays 0.
     */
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
