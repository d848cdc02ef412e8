/*
 * Extends the reply parser to also read a server URL. fromJson dispatches to this override, so one
 * call fills both fields.
 */
package com.huawei.hianalytics.v2.result;

import org.json.JSONObject;

public class ServerUrlResult extends  ResponseResult {

    private String serverUrl;

    @Override
    public void parseObject(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        super.parseObject(jsonObject);
        // A missing serverUrl key yields an empty string.
        serverUrl = jsonObject.optString("serverUrl");
    }

    public String getServerUrl() {
        return serverUrl;
    }


}
