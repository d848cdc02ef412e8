/*
 * Stand-in for the Alipay SDK's repackaged org.json JSONArray, with org.json's member names (length,
 * get). The work is handed on to Android's org.json; nested objects and arrays
 * come back as this package's types. Parse errors are thrown unchecked.
 */
package org.json.alipay;

import org.json.JSONException;

import java.util.List;

public class JSONArray {
    private final org.json.JSONArray json;

    public JSONArray(String source) {
        try {
            json = new org.json.JSONArray(source);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public JSONArray(List list) {
        json = new org.json.JSONArray(list);
    }

    JSONArray(org.json.JSONArray json) {
        this.json = json;
    }

    public int length() {
        return json.length();
    }

    /**
     * An index out of range throws IllegalArgumentException here, where org.json throws its
     * checked JSONException.
     */
    public Object get(int index) {
        try {
            return JSONObject.wrap(json.get(index));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
