/*
 * Turns an H5 Mtop call into a RemoteBusiness request and delivers the result back on the main
 * thread. sendRequest reads the user agent and page URL from the plugin. Then, on a shared
 * single-thread scheduled executor, it parses the JSON into MtopParams and builds and starts the
 * request with an RbListener attached. The listener races the network reply against a timer that a
 * cached response starts; the flags isFinish and isTimeout, checked under the listener's lock, let
 * only one side answer. Results travel through postResult to a main-thread Handler, which passes
 * them to the plugin if the weak reference still holds it.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch.h5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.text.TextUtils;

import anetwork.channel.statist.StatisticData;

import com.taobao.tao.remotebusiness.IRemoteCacheListener;
import com.taobao.tao.remotebusiness.IRemoteListener;
import com.taobao.tao.remotebusiness.RemoteBusiness;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.JsonTypeEnum;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.domain.ProtocolEnum;
import mtopsdk.mtop.global.SDKConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析h5传过来的数据
 *
 */
class XMtopBridge {
    // Tag.
    private static final String LOG_TAG = "MtopWVBridge";

    // Const.
    private static final String AUTO_LOGIN_ONLY = "AutoLoginOnly";
    /**
     * sessionOption defaults to this value. Any value other than AUTO_LOGIN_ONLY, this one
     * included, turns the login UI on in buildRequest.
     */
    private static final String AUTO_LOGIN_AND_MANUAL = "AutoLoginAndManualLogin";

    /**
     * Message code for results carried to the main-thread handler. Messages with any other code
     * are ignored.
     */
    private static final int MSG_RESULT = 500;

    // Member.
    private static ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(1);
    /**
     * Held weakly so a pending request does not keep the plugin alive. If the plugin has been
     * collected, the handler drops results and sendRequest uses a null user agent and page URL.
     */
    private WeakReference<MtopPluginBase> listenerRef = null;

    // Constructor.
    public XMtopBridge(MtopPluginBase listener) {
        this.listenerRef = new WeakReference<MtopPluginBase>(listener);
    }

    // 在主线程分发结果
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper. A payload that is not an MtopResult is ignored, and so is a
        // result whose plugin is gone.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RESULT:
                    if (msg.obj instanceof MtopResult) {
                        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                            TBSdkLog.d(LOG_TAG, "call result, retString: " + ((MtopResult) msg.obj).toString());
                        }
                        MtopPluginBase listener = listenerRef.get();
                        if (listener != null) {
                            listener.onResult(((MtopResult) msg.obj));
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * The handler reads listenerRef when it delivers a result, so results posted after this call
     * go to the new listener, even for requests already in flight.
     */
    public void setListener(MtopPluginBase listener) {
        this.listenerRef = new WeakReference<MtopPluginBase>(listener);
    }

    // Post result async in main thread.
    private void postResult(MtopResult result) {
        // sendToTarget queues the message on the main looper, so this can be called from executor
        // threads.
        handler.obtainMessage(MSG_RESULT, result).sendToTarget();
    }

    // 在线程池中解析参数并发起请求
    void sendRequest(final WVCallBackContext cbContext, final String params) {
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
            TBSdkLog.d(LOG_TAG, "Send Params: " + params);
        }
        // The user agent and page URL are read on the calling thread, before the work moves to the
        // executor.
        String userAgentValue = null;
        String pageUrlValue = null;
        MtopPluginBase listener = this.listenerRef.get();

        if (listener != null) {
            userAgentValue = listener.getUserAgent();
            pageUrlValue = listener.getPageUrl();
        }

        final String userAgent = userAgentValue;
        final String pageUrl = pageUrlValue;

        // EXECUTOR is static with one thread, so parsing and request setup from every bridge run
        // one at a time. The same thread also runs the timeout tasks and response parsing.
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    MtopParams mtopParams = parseParams(params);
                    // A parse failure answers with HY_PARAM_ERR and sends no request.
                    if (mtopParams == null) {
                        MtopResult result = new MtopResult(cbContext);
                        result.addArray("ret", new JSONArray().put("HY_PARAM_ERR"));//数据错误
                        postResult(result);
                        return;
                    }

                    MtopRequest mtopRequest = new MtopRequest();
                    mtopRequest.setApiName(mtopParams.api);
                    mtopRequest.setVersion(mtopParams.version);
                    mtopRequest.setNeedEcode(mtopParams.ecode);
                    // A session is always requested, whatever the page asked for.
                    mtopRequest.setNeedSession(true);

                    if (StringUtils.isNotBlank(mtopParams.data)) {
                        mtopRequest.setData(mtopParams.data);
                    }
                    // The request carries both the JSON string and the flat key-to-string map
                    // built in parseParams.
                    mtopRequest.dataParams = mtopParams.getDataMap();

                    RemoteBusiness remoteBusiness = buildRequest(mtopRequest, mtopParams, userAgent);
                    remoteBusiness.setPageUrl(pageUrl);
                    // The listener is attached before startRequest. Its timer comes from the
                    // page's "timer" value, 500 ms by default.
                    remoteBusiness.registeListener(new RbListener(cbContext, remoteBusiness, mtopParams.timer));
                    remoteBusiness.startRequest();

                } catch (Exception e) {
                    TBSdkLog.e(LOG_TAG, "send Request failed" + e);
                    // Any exception during setup answers with the generic HY_FAILED.
                    MtopResult result = new MtopResult(cbContext);
                    result.addArray("ret", new JSONArray().put("HY_FAILED"));
                    postResult(result);
                }

            }
        });
    }

    // 解析h5传入的请求参数，解析失败返回null
    private MtopParams parseParams(String params) {
        // api is the only required key. getString throws JSONException when it is missing, and the
        // method then returns null. Every other key has a default.
        try {
            MtopParams tmpParams = new MtopParams();
            JSONObject paramObject = new JSONObject(params);

            tmpParams.api = paramObject.getString("api");
            tmpParams.version = paramObject.optString("v", "*");
            tmpParams.post = (paramObject.optInt("post", 0) != 0);
            tmpParams.ecode = (paramObject.optInt("ecode", 0) != 0);
            // isSec is shifted down by one, so the default 0 gives -1, which buildRequest reads as
            // leaving wua unset. isSec 1 gives flag 0, and 2 gives 1.
            tmpParams.wuaFlag = (paramObject.optInt("isSec", 0) - 1);
            tmpParams.ttid = paramObject.optString("ttid");
            tmpParams.timer = paramObject.optInt("timer", 500);
            tmpParams.type = paramObject.optString("type", "");
            tmpParams.sessionOption = paramObject.optString("sessionOption", AUTO_LOGIN_AND_MANUAL);

            JSONObject dataValues = paramObject.optJSONObject("param");

            if (dataValues != null) {
                // 将data数据放入Map
                Iterator<String> it = dataValues.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    Object dataVal = dataValues.get(key);
                    // Every value also goes into the flat data map as a string. Nested arrays and
                    // objects go in as their JSON text.
                    tmpParams.addDataParam(key, dataVal.toString());

                    // 非JSONArray、JSONObject的值统一转为字符串
                    if (!(dataVal instanceof JSONArray) && !(dataVal instanceof JSONObject)) {
                        // Scalars are rewritten as strings in the JSON itself. For example,
                        // {"id":5,"list":[1]} becomes {"id":"5","list":[1]}.
                        dataValues.put(key, dataVal.toString());
                    }
                }
                tmpParams.data = dataValues.toString();
            }
            // 设置扩展头
            JSONObject extHeaders = paramObject.optJSONObject("ext_headers");
            if (extHeaders != null) {
                Iterator<String> it = extHeaders.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = extHeaders.getString(key);
                    // Headers with an empty key or value are dropped.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        tmpParams.addHeader(key, value);
                    }
                }
            }
            return tmpParams;
        } catch (JSONException e) {
            TBSdkLog.e(LOG_TAG, "parseParams error, param=" + params);
            return null;
        }
    }

    // 根据参数构建RemoteBusiness请求
    private RemoteBusiness buildRequest(MtopRequest mtopRequest, MtopParams params, String userAgent) {
        // The page's ttid is used when it is not blank; otherwise the global ttid from SDKConfig
        // is used.
        RemoteBusiness business = RemoteBusiness.build(mtopRequest, StringUtils.isBlank(params.ttid) ? SDKConfig.getInstance().getGlobalTtid() : params.ttid);
        // The login UI is suppressed only for the exact string AutoLoginOnly.
        boolean manualLogin = !params.sessionOption.equals(AUTO_LOGIN_ONLY);

        business.showLoginUI(manualLogin);
        business.protocol(ProtocolEnum.HTTP);
        business.useCache();

        // A negative flag, the default from isSec 0, leaves wua unset.
        if (params.wuaFlag >= 0) {
            business.useWua(params.wuaFlag);
        }

        business.reqMethod(params.post ? MethodEnum.POST : MethodEnum.GET);

        if (params.getHeaders() != null) {
            //业务部设置了扩展头
            business.headers(params.getHeaders());
        }
        // A non-blank user agent from the plugin is sent as User-Agent in a second headers call,
        // after any extension headers.
        if (StringUtils.isNotBlank(userAgent)) {
            // 使用传入的userAgent替换User-Agent
            Map<String, String> header = new HashMap<String, String>();
            header.put("User-Agent", userAgent);
            business.headers(header);
        }
        // Only "json" and "originaljson" change the JSON type, upper-cased to the enum names. Any
        // other value keeps the default.
        if (!StringUtils.isBlank(params.type) && ("json".equals(params.type) || "originaljson".equals(params.type))) {
            business.setJsonType(JsonTypeEnum.valueOf(params.type.toUpperCase()));
        }
        return business;
    }

    // 将mtop响应转换为返回给h5的结果
    private MtopResult parseResponse(WVCallBackContext cbContext, MtopResponse mtopResponse) {
        // Builds the same envelope as the prefetch adapters. A null response, which happens when
        // the timer fires with no cached data, gives code -1 and the ret HY_FAILED.
        long start = System.currentTimeMillis();
        MtopResult result = new MtopResult(cbContext);

        result.addArray("ret", new JSONArray().put("HY_FAILED"));

        if (mtopResponse == null) {
            result.addData("code", "-1");
            TBSdkLog.d(LOG_TAG, "parseResult: time out");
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
                JSONObject jsonObject = new JSONObject(originalResponseBody);
                jsonObject.put("code", String.valueOf(mtopResponse.getResponseCode()));
                JSONObject stat = new JSONObject();

                if (mtopResponse.getMtopStat() != null && mtopResponse.getMtopStat().getNetStat() != null) {
                    StatisticData statisticData = mtopResponse.getMtopStat().getNetStat();
                    stat.put("oneWayTime", statisticData.oneWayTime_AEngine);
                    stat.put("recDataSize", statisticData.totalSize);
                } else {
                    stat.put("oneWayTime", 0);
                    stat.put("recDataSize", 0);
                }
                jsonObject.put("stat", stat);

                result.setData(jsonObject);
            }

            // Skipped when the body fails to parse, so such a response stays a failure.
            if (mtopResponse.isApiSuccess()) {
                result.setSuccess(true);
            }

        } catch (Exception e) {
            if (TBSdkLog.isPrintLog()) {
                TBSdkLog.e(LOG_TAG, "parseResult mtop response parse fail, content: " + mtopResponse.toString());
            }
        }
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
            TBSdkLog.d(LOG_TAG, "parseResult cost time(ms):" + (System.currentTimeMillis() - start));
        }
        return result;
    }

    // 回调类
    private class RbListener implements IRemoteCacheListener, IRemoteListener {
        /**
         * Once either flag is set, the other path does nothing: isFinish stops a pending timeout,
         * and isTimeout makes later network replies be ignored. Every method that touches the
         * flags is synchronized, so each check and set happen together.
         */
        private boolean isTimeout = false;
        private boolean isFinish = false;

        private WVCallBackContext context;
        /**
         * Held weakly so the timeout can cancel the request without keeping it alive.
         */
        private WeakReference<RemoteBusiness> rbWeakRef;
        private long timer;
        /**
         * The response from the cache hit, answered if the timer fires before the network reply.
         */
        private MtopResponse cachedResponse;

        public RbListener(WVCallBackContext context, RemoteBusiness rb, long timer) {
            this.context = context;
            this.timer = timer;
            this.rbWeakRef = new WeakReference<RemoteBusiness>(rb);
        }

        /**
         * A cache hit does not answer at once; it starts the timer. With timer 500, a network
         * reply within 500 ms replaces the cached data. Otherwise the cache is returned and the
         * request is cancelled. Without a cache event no timer runs, and only the network reply
         * answers.
         */
        @Override
        public synchronized void onCached(MtopCacheEvent event, BaseOutDo baseOutDo, Object o) {
            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                TBSdkLog.d(LOG_TAG, "RemoteBusiness callback onCached");
            }
            if (event != null) {
                cachedResponse = event.getMtopResponse();
                EXECUTOR.schedule(new Runnable() {
                    @Override
                    public void run() {
                        onTimeOut();
                    }
                }, timer, TimeUnit.MILLISECONDS);
            }
        }

        @Override
        public synchronized void onSuccess(int reqType, final MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
            // Null responses and replies after a timeout are dropped. Parsing is moved from the
            // callback thread to the executor.
            if (mtopResponse != null && !isTimeout) {
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                    TBSdkLog.d(LOG_TAG, "RemoteBusiness callback onSuccess");
                }
                isFinish = true;

                EXECUTOR.submit(new Runnable() {
                    @Override
                    public void run() {
                        postResult(parseResponse(context, mtopResponse));
                    }
                });
            }
        }

        @Override
        public synchronized void onError(int reqType, final MtopResponse mtopResponse, Object o) {
            // Handled like onSuccess: parseResponse decides failure or success from the response
            // itself.
            if (mtopResponse != null && !isTimeout) {
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                    TBSdkLog.d(LOG_TAG, "RemoteBusiness callback onError");
                }
                isFinish = true;

                EXECUTOR.submit(new Runnable() {
                    @Override
                    public void run() {
                        postResult(parseResponse(context, mtopResponse));
                    }
                });
            }
        }

        /**
         * Runs on the executor when the timer started by onCached fires. It does nothing if a
         * network reply already claimed the answer.
         */
        public synchronized void onTimeOut() {
            if (isFinish) {
                return;
            }
            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                TBSdkLog.d(LOG_TAG, "callback onTimeOut");
            }
            isTimeout = true;
            RemoteBusiness rb = rbWeakRef.get();
            if (rb != null) {
                rb.cancelRequest();
            }
            // cachedResponse is null if the cache event carried none, which yields code -1.
            MtopResult result = parseResponse(context, cachedResponse);

            postResult(result);
        }
    }
}
