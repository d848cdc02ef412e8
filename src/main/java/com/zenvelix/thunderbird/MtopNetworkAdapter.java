/*
 * Turns a loosely typed parameter map into one blocking MTOP call and returns its MtopResponse.
 * The "api" and "v" entries name the API, "data" supplies the request fields, "type" chooses JSON
 * formatting, and "timeout" and "reqMethod" tune the request. "referer" and "ext_headers" become
 * HTTP headers. Every request uses the secure protocol and useWua. Any exception while building or
 * sending makes the method return null.
 */
package com.zenvelix.thunderbird;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvelix.thunderbird.api.NetworkAdapter;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.domain.ProtocolEnum;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;
import mtopsdk.mtop.util.ReflectUtil;

class MtopNetworkAdapter implements NetworkAdapter {
    @Override
    public MtopResponse syncRequest(Context context, Map<String, Object> params) {
        MtopResponse response = null;
        try {
            ThunderBirdLog.debug("default request");

            MtopRequest mtopRequest = new MtopRequest();
            String apiName = (String) params.get("api");
            String version = (String) params.get("v");

            mtopRequest.setApiName(apiName);
            mtopRequest.setVersion(version);
            mtopRequest.setNeedEcode(false);

            Map<String, String> requestParams = new HashMap<String, String>();

            if (params.containsKey("data")) {
                Object obj = params.get("data");
                // Only a String or a fastjson JSONObject is accepted as data. Each top-level value
                // is flattened to its toString form, so nested objects travel as JSON text.
                if ((obj instanceof String) || (obj instanceof JSONObject)) {
                    JSONObject temp = JSON.parseObject(obj.toString());
                    for (String key : temp.keySet()) {
                        requestParams.put(key, temp.get(key).toString());
                    }
                }
            }
            mtopRequest.setData(ReflectUtil.converMapToDataStr(requestParams));

            // Defaults to ORIGINALJSON; only the exact string "json" switches to JSON.
            JsonTypeEnum jsonTypeEnum = JsonTypeEnum.ORIGINALJSON;
            String typeStr = (String) params.get("type");
            if ((!TextUtils.isEmpty(typeStr)) && (typeStr.equals("json"))) {
                jsonTypeEnum = JsonTypeEnum.JSON;
            }
            MtopBuilder builder = Mtop.instance(context).build(mtopRequest, null)
                .setJsonType(jsonTypeEnum);

            builder.protocol(ProtocolEnum.HTTPSECURE);
            builder.useWua();

            // Timeout example: absent gives 20000 ms and 5000L gives 5000 ms. 0L or a negative
            // Long falls back to 200000 ms. An Integer value is ignored because only Long is
            // checked.
            int socketTime = 20 * 1000;
            Object timeout = params.get("timeout");
            if (timeout != null) {
                if (timeout instanceof Long) {
                    socketTime = Integer.parseInt(timeout.toString());
                }
            }
            socketTime = socketTime > 0 ? socketTime : 200 * 1000;
            builder.setSocketTimeoutMilliSecond(socketTime);

            Object reqMethod = params.get("reqMethod");
            // Any other value, including none, leaves the builder's default request method.
            if ((reqMethod != null) && ("post".equalsIgnoreCase((String) reqMethod))) {
                builder.reqMethod(MethodEnum.POST);
            }

            Map<String, String> headers = new HashMap<String, String>();
            String referer = (String) params.get("referer");
            if (!TextUtils.isEmpty(referer)) {
                headers.put("referer", referer);
            }
            // Must be a JSON object string; each of its entries becomes a header and can overwrite
            // "referer".
            Object extHeaders = params.get("ext_headers");
            if ((extHeaders != null) && ((extHeaders instanceof String))) {
                JSONObject temp = JSON.parseObject((String) extHeaders);
                for (String key : temp.keySet()) {
                    headers.put(key, temp.get(key).toString());
                }
            }
            builder.headers(headers);

            response = builder.syncRequest();
        } catch (Exception e) {
            return response;
        }

        return response;
    }

}
