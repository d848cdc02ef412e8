package com.norrerel.watlas.commonui.ext.dataprefetch.h5;

import android.taobao.windvane.jsbridge.WVCallBackContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Result of an H5 mtop call, sent back to the page as JSON: the reply's data fields, "ret" and
 * the call context it answers.
 */
public class MtopResult {

    private final WVCallBackContext callbackContext;
    private final JSONObject result = new JSONObject();
    /**
     * False until setSuccess(true), so a result nobody marks goes to the page's error callback.
     */
    private boolean success;

    /**
     * Without a callback context, the plugin drops this result in onResult.
     */
    public MtopResult() {
        this(null);
    }

    public MtopResult(WVCallBackContext callbackContext) {
        this.callbackContext = callbackContext;
    }

    public WVCallBackContext getCallbackContext() {
        return callbackContext;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Copies every field of data into the result, replacing fields of the same name.
     */
    public void setData(JSONObject data) {
        // A null data leaves the result unchanged; fields added earlier stay.
        if (data == null) {
            return;
        }
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, data.opt(key));
        }
    }

    public void addData(String key, String value) {
        put(key, value);
    }

    public void addArray(String key, JSONArray value) {
        put(key, value);
    }

    private void put(String key, Object value) {
        // A field that JSONObject rejects is left out; the other fields still go back to the page.
        try {
            result.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
