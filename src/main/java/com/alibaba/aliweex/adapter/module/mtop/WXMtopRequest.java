/*
 * Turns a Weex page's mtop request into an mtopsdk call. send parses the JSON text, request runs
 * call on a two-thread pool, and call builds the MtopRequest, runs it synchronously and maps the
 * reply into an MtopResult. The result is then posted to the main looper, turned into JSON with a
 * "result" field added, and passed to the callback that MtopResult selects.
 */
package com.alibaba.aliweex.adapter.module.mtop;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

/**
 * An mtop call from a Weex page. The page's JSON gives api, v, data, post and ecode; the call runs
 * off the main thread and its result (see {@link MtopResult}) reaches the page's callback on the main
 * thread. V1 answers everything to the one callback it has.
 */
public class WXMtopRequest {

    /**
     * Shared by all requests, so at most two mtop calls run at once and the rest wait in the
     * queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private final WXMtopModule.MTOP_VERSION version;
    private String instanceId;

    public WXMtopRequest(WXMtopModule.MTOP_VERSION version) {
        this.version = version;
    }

    public WXMtopRequest setInstance(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public void send(Context context, String params, JSCallback callback, JSCallback failure) {
        JSONObject param = null;
        try {
            // Malformed JSON leaves param null, which call treats as a missing api and answers
            // with HY_PARAM_ERR.
            param = JSON.parseObject(params);
        } catch (Exception ignored) {
        }
        request(context, param, callback, failure);
    }

    public void request(final Context context, final JSONObject param, final JSCallback success, final JSCallback failure) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final MtopResult result = call(context, param, success, failure);
                // Posting to the main looper makes the callback run on the main thread, in the
                // order that the results finish.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        JSCallback callback = result.getCallback();
                        if (callback != null) {
                            // The result makes a round trip through its JSON text to become a
                            // fastjson object, onto which "result" is added as WX_SUCCESS or
                            // WX_FAILED.
                            JSONObject ret = JSON.parseObject(result.toString());
                            ret.put("result", result.getOutcome());
                            callback.invoke(ret);
                        }
                    }
                });
            }
        });
    }

    private MtopResult call(Context context, JSONObject param, JSCallback success, JSCallback failure) {
        // Passing null as the failure callback makes MtopResult fall back to the success callback.
        MtopResult result = new MtopResult(success, version == WXMtopModule.MTOP_VERSION.V1 ? null : failure);
        // ret starts as HY_FAILED and is replaced only by an error ret or by a ret field in the
        // reply's data, so a successful reply without that field still carries HY_FAILED.
        result.addArray("ret", new org.json.JSONArray().put("HY_FAILED"));
        String api = param == null ? null : param.getString("api");
        if (api == null || api.isEmpty()) {
            result.addArray("ret", new org.json.JSONArray().put("HY_PARAM_ERR"));
            return result;
        }
        MtopRequest request = new MtopRequest();
        request.setApiName(api);
        // A missing v becomes "*", while a v that is present but null stays null.
        request.setVersion(param.containsKey("v") ? param.getString("v") : "*");
        // ecode and post accept the number or string 1 and the boolean or string true; anything
        // else, a missing key ("null") included, means false.
        request.setNeedEcode("1".equals(String.valueOf(param.get("ecode"))) || "true".equals(String.valueOf(param.get("ecode"))));
        Object data = param.get("data");
        if (data != null) {
            // String data is sent as it is, while any other value is serialized to JSON text
            // first.
            request.setData(data instanceof String ? (String) data : JSON.toJSONString(data));
        }
        boolean post = "1".equals(String.valueOf(param.get("post"))) || "true".equals(String.valueOf(param.get("post")));
        MtopBuilder builder = Mtop.instance(context).build(request, null).reqMethod(post ? MethodEnum.POST : MethodEnum.GET);
        // syncRequest blocks this pool thread until the reply arrives.
        MtopResponse response = builder.syncRequest();
        if (response == null) {
            result.addData("code", "-1");
            return result;
        }
        result.addData("code", String.valueOf(response.getResponseCode()));
        // An invalid session stops here, so the body is not parsed and success stays false.
        if (response.isSessionInvalid()) {
            result.addArray("ret", new org.json.JSONArray().put("ERR_SID_INVALID"));
            return result;
        }
        try {
            if (response.getBytedata() != null) {
                // The body is decoded as UTF-8 and merged in; a body that is not a JSON object is
                // ignored, leaving only code and ret.
                result.setData(new org.json.JSONObject(new String(response.getBytedata(), "utf-8")));
            }
        } catch (Exception ignored) {
        }
        if (response.isApiSuccess()) {
            result.setSuccess(true);
        } else {
            // On failure the mtop ret code is recorded under retCode and success stays false.
            result.setRetCode(response.getRetCode());
        }
        return result;
    }
}
