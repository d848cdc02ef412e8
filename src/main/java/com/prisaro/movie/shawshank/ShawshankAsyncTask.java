/*
 * Runs one Mtop request on a background thread and reports it to the request's listener on the UI
 * thread. doInBackground reaches syncRequest through runSyncRequest, which subclasses can
 * override. syncRequest may first publish a cached response through publishProgress, which reaches
 * the listener's hitCache. It then calls Mtop synchronously or takes mock data from the debug
 * callback. The returned response carries an integer resultCode that handleResult maps to
 * onSuccess or onFail, and the task reports itself finished unless a session-expired result leads
 * to a login.
 */
package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.movie.shawshank.cancel.Cancelable;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;
import com.prisaro.movie.shawshank.validation.ValueVerifier;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.domain.ProtocolEnum;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

import org.json.JSONException;

/**
 * shawshank 异步处理类型
 *
 */
public class ShawshankAsyncTask extends AsyncTask<Void, ShawshankResponse, ShawshankResponse> implements Cancelable {

    /**
     * Used again in handleResult to call needLogin(false) when the result code is 3.
     */
    protected ShawshankRequestWrapper requestWrapper;

    protected ShawshankRequest request;
    protected Mtop mtop;
    protected ShawshankCacheWrapper cacheWrapper;

    /**
     * Keys read from the response data object: the business code, the alert message and an
     * optional raw result string.
     */
    private static final String bizCodeKey = "bizCode";
    private static final String bizAlertMsgKey = "bizAlertMsg";
    private static final String resultDataKey = "resultData";

    protected TaskManager taskManager;
    protected JsonConverter jsonConverter;

    private static final String logTag = ShawshankAsyncTask.class.getSimpleName();

    @Override
    protected ShawshankResponse doInBackground(Void... params) {
        return runSyncRequest(params);
    }

    @Override
    protected void onPostExecute(ShawshankResponse response) {
        handleResult(response);
    }

    @Override
    protected void onCancelled(ShawshankResponse shawshankResponse) {
        handleCancel(shawshankResponse);
    }

    @Override
    protected void onProgressUpdate(ShawshankResponse... values) {
        notifyCacheHit(values);
    }

    //shawshank async 构造函数
    public ShawshankAsyncTask(ShawshankRequestWrapper requestWrapper) {
        // Mtop, cache wrapper, task manager and converter all come from the owning Shawshank, so
        // all tasks of one instance share them.
        this.requestWrapper = requestWrapper;
        mtop = requestWrapper.shawshank.getMtop();
        cacheWrapper = requestWrapper.shawshank.getShawshankCacheWrapper();
        taskManager = requestWrapper.shawshank.getCancelTaskManager();
        jsonConverter = requestWrapper.shawshank.getJsonConverter();
        this.request = requestWrapper.request;
    }

    // 获取当前请求的Type
    public int getType() {
        return request.type;
    }

    @Override
    public void cancel() {
        // Requests with isAutoCancel false ignore the task manager's cancel and run to completion;
        // true also interrupts the running thread.
        if (request.isAutoCancel) {
            cancel(true);
        }
    }

    @Override
    protected void onPreExecute() {
        if (request.listener != null) {
            request.listener.onPreExecute();
        }
    }

    // ShawshankAsync 主要处理过程
    public ShawshankResponse syncRequest() {
        // 判断当前Request是否已被取消
        if (isCancelled()) {
            ShawshankLog.d(logTag, getType() + ", " + this + " isCancelled");
            // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so handleResult
            // never receives this null.
            return null;
        }

        ShawshankResponse result = new ShawshankResponse();

        ShawshankCacheProperty shawshankCacheProperty = request.shawshankCacheProperty;

        // 缓存处理
        if (null != shawshankCacheProperty && !request.shawshankCacheProperty.notUseCache) {
            // The cache path runs only when a cache property exists and notUseCache is false.
            boolean hitCache = false;

            ShawshankLog.d(logTag, getType() + ", " + this + " check cache");
            // getCache returns 16 on a miss, 32 for a fresh entry, 48 for an expired one and 64 if
            // reading failed.
            ShawshankResponse cache = cacheWrapper.getCache(request);

            // 判断是否命中缓存
            if (cache.resultCode == 32 ||
                    (cache.resultCode == 48 && request.shawshankCacheProperty.isShowExpiredCache())) {
                // An expired entry (48) counts as a hit only when the request asks to show expired
                // cache.
                hitCache = true;
            }
            // 若命中的将缓存的byte[]转化为指定的bean类
            if (hitCache) {
                // Reading response is safe here because getCache sets 32 and 48 only after
                // attaching the parsed MtopResponse; a parse that yields null turns the hit back
                // into a miss.
                cache.model = jsonConverter.parseJson(cache.response.getDataJsonObject().toString(), request.clz);
                if (cache.model == null) {
                    hitCache = false;
                }
            }
            ShawshankLog.d(logTag, getType() + ", " + this + " hit:" + hitCache);

            // 后置处理, 缓存数据
            if (request.shawshankPostInterceptor != null && hitCache) {
                // The post-interceptor sees the cached model here, and a fresh model again later
                // if a refresh follows.
                request.shawshankPostInterceptor.process(cache.model);
            }

            // 此处发送缓存结果
            publishProgress(cache);

            // 判断是否需要接口请求
            if (hitCache && !request.shawshankCacheProperty.isNeedRefresh()) {
                // The cached response has already been published, even on a miss. Example: code 32
                // with isNeedRefresh false ends here, and handleResult then does nothing for 32
                // except finish the task.
                ShawshankLog.d(logTag, getType() + ", " + this + " hit return" + getType());
                return cache;
            }
        }

        // 前置拦截器
        if (request.shawshankInterceptor != null) {
            // A pre-interceptor returning false stops the request with code 5, before the network
            // check.
            if (!request.shawshankInterceptor.process()) {
                result.resultCode = 5;
                return result;
            }
        }

        // 判断当前网络是否可用
        if (!ShawshankUtil.networkStatusOK(ShawshankSDK.getContext())) {
            // Code 2 means the device has no usable network; no request is sent.
            result.resultCode = 2;
            result.returnMessage = ShawshankResponse.getNetWorkFailMessage();
            return result;
        }

        if (request.isMovieApi) {
            // Only movie API requests pass through the debug callback's setApiVersion.
            ShawshankSDK.getDebugCallback().setApiVersion(request.request);
        }
        ShawshankLog.d(logTag, getType() + ", " + this + " network");

        // 使用mtop 发起请求
        MtopBuilder mtopBuilder;
        if (request.request instanceof MtopRequest) {
            // request.request is either a ready MtopRequest or a data object that Mtop builds
            // from; any other type fails the cast.
            mtopBuilder = mtop.build((MtopRequest) request.request, ShawshankSDK.getTtid());
        } else {
            mtopBuilder = mtop.build((IMTOPDataObject) request.request, ShawshankSDK.getTtid());
        }
        ShawshankLog.d(logTag, getType() + ", " + this + ",apiName=" + mtopBuilder.request.getApiName());

        // 判断是否以HTTPS协议发起请求
        if (request.needHttps) {
            mtopBuilder.protocol(ProtocolEnum.HTTPSECURE);
        }
        // 判断当前请求方式 GET/POST
        if (request.method != null) {
            mtopBuilder.reqMethod(request.method);
        }
        // 是否使用Wua
        if (request.isUseWua) {
            mtopBuilder.useWua();
        }

        // The socket timeout is fixed at 20 seconds for every request.
        mtopBuilder.setSocketTimeoutMilliSecond(20000);
        if (ShawshankSDK.getScmProject() != null && !"".equals(ShawshankSDK.getScmProject())) {
            Map<String, String> header = new HashMap<String, String>();
            // Added only when an SCM project is configured; it tags the request through the
            // EagleEye-UserData header.
            header.put("EagleEye-UserData", "scm_project=" + ShawshankSDK.getScmProject());
            mtopBuilder.headers(header);
        }
        // When the debug callback has mock data for this request it fills result directly. The
        // network call, cache save and mock save are then skipped, while the post-interceptor and
        // debug report below still apply.
        if (ShawshankSDK.getDebugCallback().queryMtopMockByKey(mtopBuilder.request, result)) {
            // 使用mock数据
            result.model = jsonConverter.parseJson(result.response.getDataJsonObject().toString(), request.clz);
        } else {
            // 开始阻塞请求
            MtopResponse mtopResponse = mtopBuilder.syncRequest();
            // 检查取消
            if (isCancelled()) {
                ShawshankLog.d(logTag, getType() + ", " + this + " isCancelled");
                // Checked again after the blocking call because cancel may arrive while it waits;
                // the response is then discarded.
                return null;
            }
            if (mtopResponse == null) {
                ShawshankLog.d(logTag, getType() + ", " + this + " MtopResponse == null");
                // result still holds its default fail code and message
                return result;
            }

            result.response = mtopResponse;
            FastSimpleLog.logMessage("MtopResponse --> api：" + mtopResponse.getApi() + " | retCode: " + mtopResponse.getRetCode() + " | retMsg: " + mtopResponse.getRetMsg());

            //设置默认错误码
            result.resultCode = 1;

            //添加日志
            try {
                if (mtopResponse.getDataJsonObject() != null) {
                    FastSimpleLog.logMessage("MtopResponse:DataJson --> " + mtopResponse.getDataJsonObject().toString());
                    // A business code of 20001 is rewritten as a session-expired retCode so the
                    // isSessionInvalid check below can treat it as code 3.
                    if (!mtopResponse.getDataJsonObject().isNull(bizCodeKey) && "20001".equals(mtopResponse.getDataJsonObject().getString(bizCodeKey))) {
                        mtopResponse.setRetCode("FAIL_SYS_SESSION_EXPIRED");
                    }
                }
            } catch (JSONException e) {
                // A malformed bizCode only loses this rewrite; the response is still classified
                // below.
                e.printStackTrace();
            }

            // The order matters: session first, then system, network, expiry, SDK and
            // missing-service errors keep code 1. Only an API success reaches parsing, and a
            // retCode matching none of these also stays at 1.
            if (mtopResponse.isSessionInvalid()) {
                //session过期！
                result.resultCode = 3;
            } else if (mtopResponse.isSystemError() || mtopResponse.isNetworkError() || mtopResponse.isExpiredRequest() || mtopResponse.isMtopSdkError() || "FAIL_SYS_SERVICE_NOT_EXIST".equals(mtopResponse.getRetCode())) {
                // 保持默认错误码
            } else if (mtopResponse.isApiSuccess()) {
                //接口调用成功
                if (result.response.getDataJsonObject() != null) {
                    // This is the fallback business code when bizCode is absent: 0 for an empty
                    // data object, otherwise 1 for movie APIs and 0 for others. Example: a movie
                    // API returning {"name":"x"} with no bizCode gets 1 and is treated as failed.
                    int code = 0;
                    if (!result.response.getDataJsonObject().toString().equals("{}")) {
                        code = request.isMovieApi ? 1 : 0;
                    }
                    //根据接口返回的错误码设置相应的错误码
                    result.resultCode = result.returnCode = result.response.getDataJsonObject().optInt(bizCodeKey, code);
                    // returnCode keeps the server's bizCode even if resultCode is changed to 1
                    // further down.
                    result.returnMessage = result.response.getDataJsonObject().optString(bizAlertMsgKey, ShawshankResponse.getDefaultFailMessage());
                    result.resultData = result.response.getDataJsonObject().optString(resultDataKey, null);
                    ShawshankLog.d(logTag, getType() + ", " + this + " result.resultCode=" + result.resultCode);
                    ShawshankLog.d(logTag, getType() + ", " + this + " result.returnMessage=" + result.returnMessage);

                    // This bizCode is not numeric, so optInt above fell back to the default code;
                    // both fields are set to 6 here.
                    if ("B_MK_RULE_CYCLE_BUDGET_EXHAUSTED".equals(result.response.getDataJsonObject().optString(bizCodeKey, ""))) {
                        result.returnCode = 6;
                        result.resultCode = 6;
                    }

                    //解析数据
                    if (request.clz != null) {
                        // Only a 0 code is parsed; any other code leaves model null, which the
                        // next check turns into 1. Example: bizCode 7 ends with resultCode 1 and
                        // returnCode 7.
                        if (result.resultCode == 0) {
                            result.model = jsonConverter.parseJson(result.response.getDataJsonObject().toString(), request.clz);
                        }
                        long startTime = System.currentTimeMillis();
                        if (result.model == null) {
                            result.resultCode = 1;
                        } else if (result.model instanceof ValueVerifier) {
                            // A model that implements ValueVerifier must also pass isValid, or the
                            // result becomes 1.
                            if (!((ValueVerifier) result.model).isValid()) {
                                ShawshankLog.e(logTag, "server return invalid model: " + result.model);
                                result.resultCode = 1;
                            }
                        }
                        ShawshankLog.d(logTag, "valid cost time: " + (System.currentTimeMillis() - startTime));
                    }
                }
            }

            //缓存数据
            if (request.shawshankCacheProperty != null && result.resultCode == 0) {
                // Saved even when notUseCache is set, as long as a cache property exists; only 0
                // results are stored.
                ShawshankLog.d(logTag, getType() + ", " + this + " syncRequest saveCache");
                cacheWrapper.saveCache(request, result);
            }
            //保存或更新mock数据
            if (result.resultCode == 0) {
                ShawshankSDK.getDebugCallback().saveOrUpdateMtopMockItem(mtopBuilder.request, result);
            }
        }

        //后置处理拦截器
        if (request.shawshankPostInterceptor != null && result.resultCode == 0) {
            // Runs for both mock and network successes, after caching.
            request.shawshankPostInterceptor.process(result.model);
        }

        if (result.resultCode != 0) {
            // Reached only by results that got past the interceptor and network checks; non-zero
            // ones are reported to the debug callback.
            ShawshankSDK.getDebugCallback().sendExceptionToDebug(result);
        }

        return result;
    }

    protected ShawshankResponse runSyncRequest(Void... params) {
        // A hook for subclasses; the default runs syncRequest unchanged.
        return syncRequest();
    }

    // shawshank 缓存命中回调处理
    protected void notifyCacheHit(ShawshankResponse... values) {
        ShawshankLog.d(logTag, getType() + ", " + this + " onProgressUpdate");
        // A cancelled task drops a cache update that was still queued for the UI thread.
        if (isCancelled()) {
            return;
        }
        if (request.shawshankCacheProperty != null && request.listener != null) {
            // values holds the single response published by syncRequest.
            boolean hitCache = (values[0].resultCode == 32 || (values[0].resultCode == 48 && request.shawshankCacheProperty.isShowExpiredCache()));
            request.listener.hitCache(hitCache, values[0]);
        }
    }

    protected void handleResult(ShawshankResponse result) {
        ShawshankLog.d(logTag, getType() + ", " + this + " onPostExecute");
        if (request.listener != null) {
            // Code 0 goes to onSuccess. Code 32 is silent because it is the final result when
            // fresh cache was used without refresh, and the listener already got it through
            // hitCache.
            if (result.resultCode == 0) {
                request.listener.onSuccess(result);
            } else if (result.resultCode == 1) {
                request.listener.onFail(result);
            } else if (result.resultCode == 32) {
            } else if (result.resultCode == 3) {
                // If needLogin(false) returns true, the method returns before both onFail and
                // onTaskFinish.
                if (requestWrapper.needLogin(false)) {
                    //需要登录，登录后重新发送请求
                    return;
                }
                request.listener.onFail(result);
            } else {
                request.listener.onFail(result);
            }
        }
        if (taskManager != null) {
            // Runs whether or not a listener is set.
            taskManager.onTaskFinish(this);
        }
    }

    protected void handleCancel(ShawshankResponse shawshankResponse) {
        ShawshankLog.d(logTag, getType() + ",onCancelled");

        // Cancelled tasks skip the listener entirely but still report themselves finished.
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

}
