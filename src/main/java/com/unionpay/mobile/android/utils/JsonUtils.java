package com.unionpay.mobile.android.utils;

import org.json.JSONObject;

/**
 * Reading JSON values of the pay plugin.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The value as text; "" when the object or key is missing. */
    public static String getString(JSONObject json, String key) {
        // Non-string values come back as their text, so 12 gives "12".
        return json == null ? "" : json.optString(key, "");
    }
}
