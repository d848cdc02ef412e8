/*
 * Handles the "update" and "getVersion" bridge actions on the ZCacheManager instance and answers
 * each through the callback. It returns false for any other action, without using the callback.
 */
package com.taobao.android.zcache.config;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.taobao.zcache.ZCacheManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debug bridge "ZCacheDev": "update" starts an update of the packages, "getVersion" with
 * {"app": name} answers the installed version of that app.
 */
public class ZCacheDevPlugin extends WVApiPlugin {

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        if ("update".equals(action)) {
            ZCacheManager.getInstance().startUpdateQueue();
            callback.success();
            return true;
        }
        if ("getVersion".equals(action)) {
            try {
                // Params must be a JSON object with an "app" string; malformed JSON or a missing
                // key answers with error.
                String app = new JSONObject(params).getString("app");
                String version = ZCacheManager.getInstance().getInstalledVersion(app);
                JSONObject result = new JSONObject();
                // A null installed version is answered as an empty string, giving {"version":""}.
                result.put("version", version == null ? "" : version);
                callback.success(result.toString());
            } catch (JSONException e) {
                callback.error();
            }
            return true;
        }
        return false;
    }
}
