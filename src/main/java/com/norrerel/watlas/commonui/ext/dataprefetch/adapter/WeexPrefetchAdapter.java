/*
 * Bridges a Weex module call into the base prefetch path and answers through one of two
 * JSCallbacks. prefetchFromWeex requires the switch on and a non-null param, but unlike the H5
 * adapter it does not check for prefetch data before handing off. Responses go straight to the
 * success callback. Errors are turned by buildResult into a Weex MtopResult built from both
 * callbacks. sendResult converts that result to fastjson, ensures it has a "result" field, and
 * invokes whichever callback the result returns from getCallback.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import anetwork.channel.statist.StatisticData;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norrerel.watlas.commonui.ext.dataprefetch.DataPrefetchManager;
import com.norrerel.watlas.commonui.ext.dataprefetch.IPrefetchCallback;
import com.norrerel.watlas.commonui.ext.dataprefetch.Prefetcher;
import com.taobao.weex.bridge.JSCallback;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONArray;

/**
 * Weex预取调用
 *
 */
public class WeexPrefetchAdapter extends BasePrefetchAdapter {
    private String tag = "DataPrefetch.WeexPrefetchAdapter";

    public WeexPrefetchAdapter(Prefetcher fetcher) {
        super(fetcher);
    }

    /**
     * Returns false without calling either callback, so the caller keeps the reply. With true, one
     * of them is driven by the prefetch callback.
     */
    public boolean prefetchFromWeex(JSONObject param, final JSCallback success, final JSCallback failure) {
        // 检查总开关
        if (!DataPrefetchManager.isPrefetchEnabled()) {
            return false;
        }

        if (param == null) {
            return false;
        }

        // Timing starts only after the checks pass, so the logged query time covers just the
        // prefetch round trip.
        final long startTime = System.currentTimeMillis();

        // 预取请求
        return prefetch(param, new IPrefetchCallback() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.debug(tag, "query time:" + (System.currentTimeMillis() - startTime) + " ms");
                if (success != null) {
                    // The response is passed as is, so a null response reaches the success
                    // callback as null rather than becoming an error.
                    success.invoke(response);
                }
            }

            @Override
            public void onError(@Nullable MtopResponse mtopResponse) {
                LogUtils.debug(tag, "query time:" + (System.currentTimeMillis() - startTime) + "  ms");
                LogUtils.debug(tag, "onError:" + mtopResponse);
                sendResult(success, failure, mtopResponse);
            }
        });
    }

    /**
     * The result is turned into its string form and parsed back into a fastjson object. When that
     * JSON lacks a "result" key, the value from getOutcome is added. If getCallback returns null,
     * nothing is invoked and the page gets no reply.
     */
    private void sendResult(JSCallback success, JSCallback failure, @Nullable MtopResponse mtopResponse) {
        com.alibaba.aliweex.adapter.module.mtop.MtopResult mtopResult = buildResult(success, failure, mtopResponse);
        JSONObject ret = JSON.parseObject(mtopResult.toString());
        if (!ret.containsKey("result")) {
            ret.put("result", mtopResult.getOutcome());
        }
        JSCallback callback = mtopResult.getCallback();
        if (callback != null) {
            callback.invoke(ret);
        }
    }

    /**
     * Builds the same envelope as the H5 adapter: HY_FAILED, code -1 for no response,
     * ERR_SID_INVALID for a bad session, then the parsed body with code and stat. The difference
     * is that a failed API call also records the response's retCode.
     */
    @NonNull
    private com.alibaba.aliweex.adapter.module.mtop.MtopResult buildResult(JSCallback success, JSCallback failure,
            @Nullable MtopResponse mtopResponse) {
        com.alibaba.aliweex.adapter.module.mtop.MtopResult result = new com.alibaba.aliweex.adapter.module.mtop.MtopResult(success,
                failure);
        result.addArray("ret", new JSONArray().put("HY_FAILED"));

        if (mtopResponse == null) {
            result.addData("code", "-1");
            return result;
        }

        result.addData("code", String.valueOf(mtopResponse.getResponseCode()));

        if (mtopResponse.isSessionInvalid()) {
            result.addArray("ret", new JSONArray().put("ERR_SID_INVALID"));
            return result;
        }

        try {
            if (mtopResponse.getBytedata() != null) {
                String originalResponseBody = new String(mtopResponse.getBytedata(), "utf-8");
                org.json.JSONObject jsonObject = new org.json.JSONObject(originalResponseBody);
                jsonObject.put("code", String.valueOf(mtopResponse.getResponseCode()));
                org.json.JSONObject stat = new org.json.JSONObject();

                if (mtopResponse.getMtopStat() != null && mtopResponse.getMtopStat().getNetStat() != null) {
                    StatisticData statisticData = mtopResponse.getMtopStat().getNetStat();
                    stat.put("oneWayTime", statisticData.oneWayTime_AEngine);
                    stat.put("recDataSize", statisticData.totalSize);
                } else {
                    stat.put("oneWayTime", 0);
                    stat.put("recDataSize", 0);
                }
                jsonObject.put("stat", stat);

                // Attaching the body happens before the success check. A parse failure therefore
                // skips both setSuccess and setRetCode.
                result.setData(jsonObject);
            }

            if (mtopResponse.isApiSuccess()) {
                result.setSuccess(true);
            } else {
                // On API failure the server's retCode is recorded on the result. The H5 builder
                // has no such branch.
                result.setRetCode(mtopResponse.getRetCode());
            }
        } catch (Exception e) {
            LogUtils.debug(tag, "create mtop response  fail, content: " + mtopResponse.toString());
        }

        return result;
    }
}
