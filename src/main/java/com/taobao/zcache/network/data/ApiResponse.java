/*
 * Parses a JSON API reply into public fields. parse reads the api name, the version under "v", the
 * "ret" status array and the "data" object, while parseJsonData only wraps raw JSON as data. The
 * ret entries are "KEY::VALUE" strings that parseResultArray turns into success, resultKey and
 * resultValue. Fields are overwritten in place and each parse method returns this.
 */
package com.taobao.zcache.network.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.taobao.zcachecorewrapper.log.ZCacheLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_SID_INVALID = "ERR_SID_INVALID";
    public static final String STATUS_FAIL = "FAIL";
    public static final String KEY_NAME = "KEY";
    public static final String VALUE_NAME = "VALUE";
    public static final String ERR_CODE_KEY = "ERR_CODE";
    public JSONObject data;
    public boolean success;          //success of the response
    public String resultKey;          // KEY
    public String resultValue;        // VALUE

    public String api;
    public String version;
    private static String TAG = "core.ApiResponse";

    public ApiResponse() {
    }

    public ApiResponse parse(String jsonStr) {
        // Reset first so a reply that throws before ret is read reports failure.
        success = false;
        try {
            JSONObject jobj = new JSONObject(jsonStr);

            //parse api
            api = jobj.getString("api");

            //parse version
            version = jobj.getString("v");

            //parse ret
            parseResultArray(jobj.getJSONArray("ret"));

            //parse data
            data = jobj.getJSONObject("data");
        } catch (JSONException e) {
            // A missing key or bad JSON lands here; api or version read before the failure keep
            // their values.
            e.printStackTrace();
            success = false;
            resultKey = "";
            resultValue = "";
        }
        return this;
    }

    public void parseResultArray(JSONArray retArray) throws JSONException {
        if (retArray == null) {
            return;
        }
        int size = retArray.length();
        List<Map<String, String>> retList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            String ret = retArray.getString(i);
            // Only entries containing "::" count; text before the first "::" is the key and the
            // rest is the value, e.g. "SUCCESS::ok" gives key SUCCESS and value ok.
            int indx = ret.indexOf("::");
            if (indx >= 0) {
                Map<String, String> map = new HashMap<>();
                map.put(KEY_NAME, ret.substring(0, indx));
                map.put(VALUE_NAME, ret.substring(indx + 2));
                retList.add(map);
            }
        }
        // With zero or more than two parsed entries, success, resultKey and resultValue stay as
        // they were; success is false when called from parse.
        if (retList.size() == 1) {
            // single entry: SUCCESS or an error
            Map<String, String> map = retList.get(0);
            if (STATUS_SUCCESS.equals(map.get(KEY_NAME))) {
                success = true;
            } else {
                success = false;
            }
            resultKey = map.get(KEY_NAME);
            resultValue = map.get(VALUE_NAME);
        } else if (retList.size() == 2) {
            // FAIL::message followed by ERR_CODE::code
            Map<String, String> map1 = retList.get(0);
            Map<String, String> map2 = retList.get(1);
            // For ["FAIL::bad input", "ERR_CODE::E1"], E1 becomes resultKey and "bad input"
            // becomes resultValue; any other pair takes both from the second entry.
            if (STATUS_FAIL.equals(map1.get(KEY_NAME)) && ERR_CODE_KEY.equals(map2.get(KEY_NAME))) {
                success = false;
                resultKey = map2.get(VALUE_NAME);
                resultValue = map1.get(VALUE_NAME);
            } else {
                success = false;
                resultKey = map2.get(KEY_NAME);
                resultValue = map2.get(VALUE_NAME);
            }
        }
    }

    /**
     * Treats the whole string as the data object; success only means it parsed as a JSON object,
     * and api, version and the result fields are left untouched.
     */
    public ApiResponse parseJsonData(String jsonStr) {
        success = false;
        try {
            data = new JSONObject(jsonStr);
            success = true;
            return this;
        } catch (JSONException e) {
            ZCacheLog.error(TAG, "parseJsonResult fail, str = " + jsonStr);
            success = false;
        }
        return this;
    }
}
