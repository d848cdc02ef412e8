/*
 * Keeps values of any type under string keys; getJsonObject returns the stored value only when it
 * is a JSONObject, and null for a missing key or any other type.
 */
package com.unionpay.mobile.android.model;

import java.util.HashMap;

import org.json.JSONObject;

final public class JsonStore implements KeyValueStore {

    private HashMap<String, Object> values = new HashMap<String, Object>();

    public final JSONObject getJsonObject(String key) {
        JSONObject obj = null;
        Object v = values.get(key);
        if (v != null && v instanceof JSONObject) {
            obj = (JSONObject) v;
        }
        return obj;
    }

    public final void putValue(String key, Object v) {
        values.put(key, v);
    }

}
