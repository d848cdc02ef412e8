/*
 * Stand-in for the Alipay SDK's repackaged org.json JSONObject, with org.json's member names (has,
 * get, keys, quote). The work is handed on to Android's org.json; nested objects and arrays
 * come back as this package's types. Parse errors are thrown unchecked.
 */
package org.json.alipay;

import org.json.JSONException;

import java.util.Iterator;
import java.util.Map;

public class JSONObject {
    private final org.json.JSONObject json;

    public JSONObject(String source) {
        try {
            json = new org.json.JSONObject(source);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public JSONObject(Map map) {
        json = new org.json.JSONObject(map);
    }

    JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    /**
     * A missing key throws IllegalArgumentException here rather than org.json's checked
     * JSONException.
     */
    public Object get(String key) {
        try {
            return wrap(json.get(key));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    public static String quote(String value) {
        return org.json.JSONObject.quote(value);
    }

    /**
     * Package-private, unlike org.json's public wrap, which turns Java maps, collections and
     * arrays into JSON values.
     */
    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
