/*
 * Holds the outcome of one mtop call as a JSON object plus a success flag; WXMtopRequest fills it
 * on a worker thread and reads it on the main thread. A later put under the same key overwrites
 * the earlier one, which is how "ret" is replaced as the call progresses. The success flag alone
 * decides both getOutcome and which callback getCallback returns.
 */
package com.alibaba.aliweex.adapter.module.mtop;

import com.taobao.weex.bridge.JSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Result of a Weex mtop call: the reply's fields plus "ret" and "code"; getCallback picks the
 * callback that receives it (success or failure) and getOutcome names the outcome.
 */
public class MtopResult {

    private final JSCallback successCallback;
    private final JSCallback failureCallback;
    private final JSONObject result = new JSONObject();
    private boolean success;
    private String retCode;

    public MtopResult(JSCallback successCallback, JSCallback failureCallback) {
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    /** Copies the reply's fields into the result. */
    public void setData(JSONObject data) {
        if (data == null) {
            return;
        }
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt keeps nested objects and arrays as they are, and a key already present, such as
            // "ret", is overwritten by the reply's value.
            put(key, data.opt(key));
        }
    }

    public void addData(String key, String value) {
        put(key, value);
    }

    public void addArray(String key, JSONArray value) {
        put(key, value);
    }

    /** Marks the call successful. */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /** Records the mtop ret code of a failed call. */
    public void setRetCode(String retCode) {
        this.retCode = retCode;
        // Also written under "retCode", so the page sees it in the JSON; a null code removes that
        // key, because JSONObject.put with a null value removes it.
        put("retCode", retCode);
    }

    /** "WX_SUCCESS", or "WX_FAILED" for any failed call. */
    public String getOutcome() {
        return success ? "WX_SUCCESS" : "WX_FAILED";
    }

    /** The callback that receives this result; the failure one falls back to the success one. */
    public JSCallback getCallback() {
        if (success || failureCallback == null) {
            return successCallback;
        }
        return failureCallback;
    }

    private void put(String key, Object value) {
        try {
            // JSONObject.put throws only for a null key or a non-finite number, and such entries
            // are dropped silently.
            result.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
