package com.alibaba.motu.tbrest.request;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * Builds an upload body: a UTF-8 JSON object with the rest type, the app's package and the records.
 */
public class RequestBodyBuilder {

    public static byte[] buildBody(String restType, Context context, Map<String, String> records) throws Exception {
        JSONObject body = new JSONObject();
        body.put("type", restType);
        // A null context gives an empty app name instead of failing.
        body.put("app", context == null ? "" : context.getPackageName());
        body.put("data", new JSONObject(records));
        // The body is UTF-8 encoded, matching the class description.
        return body.toString().getBytes("UTF-8");
    }
}
