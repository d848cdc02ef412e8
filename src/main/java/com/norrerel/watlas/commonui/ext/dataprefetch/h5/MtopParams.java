/*
 * Holds one H5 mtop call's settings as public fields plus two string maps filled key by key; a
 * repeated key replaces the earlier value in either map.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch.h5;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of an H5 mtop call, parsed from the page's JSON.
 */
public class MtopParams {

    public String api;
    /**
     * Starts as "*" until set.
     */
    public String version = "*";
    public String data;
    public boolean ecode;
    public boolean post;
    public String type;
    public String ttid;
    public int wuaFlag = -1;
    public String sessionOption;
    public int timer;

    /**
     * Created with the object, so getDataMap never returns null, unlike getHeaders, whose map only
     * exists after the first addHeader.
     */
    private final Map<String, String> dataMap = new HashMap<>();
    private Map<String, String> headers;

    public void addDataParam(String key, String value) {
        dataMap.put(key, value);
    }

    public Map<String, String> getDataMap() {
        return dataMap;
    }

    public void addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
    }

    /**
     * Null when the page sent no headers.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }
}
