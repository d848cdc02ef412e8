package com.unionpay.mobile.android.model;

import org.json.JSONObject;

/**
 * Values kept by key.
 */
public interface KeyValueStore {
    JSONObject getJsonObject(String key);

    void putValue(String key, Object value);
}
