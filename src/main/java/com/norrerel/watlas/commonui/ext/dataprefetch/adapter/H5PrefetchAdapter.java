/*
 * Bridges a WindVane H5 call into the base prefetch path and answers the page through its
 * WVCallBackContext. prefetchFromH5 rejects the call unless the switch is on and the JSON carries
 * prefetch data or a prefetch id. It then copies the "param" payload into "data" and supplies a
 * callback. That callback answers success with the response JSON, or error with a failure envelope
 * built by buildResult. A false return leaves the reply to the caller, which can fall back to an
 * ordinary request.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch.adapter;

import android.taobao.windvane.jsbridge.WVCallBackContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import anetwork.channel.statist.StatisticData;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.fastjson.JSONObject;
import com.norrerel.watlas.commonui.ext.dataprefetch.DataPrefetchManager;
import com.norrerel.watlas.commonui.ext.dataprefetch.IPrefetchCallback;
import com.norrerel.watlas.commonui.ext.dataprefetch.Prefetcher;
import com.norrerel.watlas.commonui.ext.dataprefetch.h5.MtopResult;
import com.norrerel.watlas.commonui.ext.dataprefetch.util.PrefetchValidator;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONArray;

/**
 * H5预取调用
 *
 */
public class H5PrefetchAdapter extends BasePrefetchAdapter {
    private String tag = "DataPrefetch.H5PrefetchAdapter";

    public H5PrefetchAdapter(Prefetcher fetcher) {
        super(fetcher);
    }

    /**
     * A false return never touches context, so the caller still owns the reply. With true, the
     * callback answers context if it is non-null.
     */
    public boolean prefetchFromH5(JSONObject param, final WVCallBackContext context) {
        final long startTime = System.currentTimeMillis();

        // 检查总开关
        if (!DataPrefetchManager.isPrefetchEnabled()) {
            return false;
        }

        if (param == null) {
            return false;
        }

        if (!PrefetchValidator.hasPrefetchData(param)) {
            return false;
        }

        LogUtils.info(tag, "prefetch with h5");

        // An existing "data" key wins. Only when the call sent "param" alone is the same object
        // also stored under "data", so {"param":{"id":1}} gains "data":{"id":1}.
        if (param.containsKey("param") && !param.containsKey("data")) {
            param.put("data", param.get("param"));
        }

        // 预取请求
        return prefetch(param, new IPrefetchCallback() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.debug(tag, "query time:" + (System.currentTimeMillis() - startTime) + " ms");
                if (context != null) {
                    if (response != null) {
                        context.success(response.toJSONString());
                    } else {
                        // A null response becomes an error with code -1, because buildResult(null)
                        // takes its null branch.
                        context.error(toErrorJson(null));
                    }
                }
            }

            @Override
            public void onError(@Nullable MtopResponse mtopResponse) {
                LogUtils.debug(tag, "query time:" + (System.currentTimeMillis() - startTime) + "  ms");
                LogUtils.debug(tag, "onError:" + mtopResponse);
                if (context != null) {
                    context.error(toErrorJson(mtopResponse));
                }
            }
        });
    }

    /**
     * Starts from a failure envelope with ret HY_FAILED and fills it in stages. No response gives
     * code -1, and an invalid session adds ERR_SID_INVALID to ret. Otherwise the body is parsed as
     * JSON, given its code and a stat block, and attached. The result is marked success only when
     * the API reports success. Parse errors are logged and the partly built result is returned.
     */
    @NonNull
    private String toErrorJson(@Nullable MtopResponse mtopResponse) {
        MtopResult result = buildResult(mtopResponse);
        return result.toString();
    }

    @NonNull
    private MtopResult buildResult(@Nullable MtopResponse mtopResponse) {
        MtopResult result = new MtopResult();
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
                // The response code is written into the parsed body as a string, so the page sees
                // it beside the server's own fields.
                jsonObject.put("code", String.valueOf(mtopResponse.getResponseCode()));
                org.json.JSONObject stat = new org.json.JSONObject();

                if (mtopResponse.getMtopStat() != null && mtopResponse.getMtopStat().getNetStat() != null) {
                    StatisticData statisticData = mtopResponse.getMtopStat().getNetStat();
                    stat.put("oneWayTime", statisticData.oneWayTime_AEngine);
                    stat.put("recDataSize", statisticData.totalSize);
                } else {
                    // Without network statistics both figures are reported as 0, so the stat block
                    // always has the same two keys.
                    stat.put("oneWayTime", 0);
                    stat.put("recDataSize", 0);
                }
                jsonObject.put("stat", stat);

                result.setData(jsonObject);
            }

            // Reached only if the body parsed. When parsing throws, this is skipped and the result
            // stays a failure even for a successful API call.
            if (mtopResponse.isApiSuccess()) {
                result.setSuccess(true);
            }

        } catch (Exception e) {
            LogUtils.debug(tag, "parseResult mtop response parse fail, content: " + mtopResponse.toString());
        }
        return result;
    }
}
