/*
 * Parses a server's JSON reply and keeps its result code. fromJson turns the text into a
 * JSONObject and passes it to parseObject, which subclasses override to read more keys.
 */
package com.huawei.hianalytics.v2.result;

import android.text.TextUtils;

import com.huawei.hianalytics.log.HiLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseResult {

    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public void fromJson(String str) {
        // Null or empty text leaves resultCode unchanged.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            parseObject(new JSONObject(str));
        } catch (JSONException e) {
            // Malformed JSON is only logged, so resultCode keeps whatever it held before.
            HiLog.w("ResponseResult", "fromJson(): JSONException");
        }
    }

    public void parseObject(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        // optString returns an empty string when the key is missing.
        resultCode = jsonObject.optString("resultcode");
    }

}
