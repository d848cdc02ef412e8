package com.quanonix.ticket.app.base.watlas.bean;

/**
 * Key and value of a data request from H5 (getData / setData), read from the bridge's JSON.
 */
public class DataBean {

    /**
     * Set only by JSON parsing; key has no setter.
     */
    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
