/*
 * Mutable pair of string maps, request headers and extra values, plus an enabled flag that starts
 * false. Puts drop any null key or value, and the getters hand out the live maps, so changes
 * callers make to them show up in the store.
 */
package com.taobao.zcache.network.data;

import java.util.HashMap;
import java.util.Map;

public class HeaderStore {
    private Map<String, String> headers;
    private Map<String, String> extras;
    private boolean enabled = false;

    public HeaderStore() {
        headers = new HashMap<String, String>();
        extras = new HashMap<String, String>();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    public void putHeader(String key, String value) {
        // Because nulls are never stored, a null from getHeader always means the key is absent.
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }

    public void removeHeader(String key) {
        headers.remove(key);
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    /**
     * Copies entry by entry through putExtra, so null entries are skipped and matching keys
     * overwrite existing extras; a null map does nothing.
     */
    public void putExtras(Map<String, String> extras) {
        if (extras == null) {
            return;
        }
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            putExtra(entry.getKey(), entry.getValue());
        }
    }

    public void putExtra(String key, String value) {
        if (key != null && value != null) {
            extras.put(key, value);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
