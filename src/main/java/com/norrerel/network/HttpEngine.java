/*
 * Extends MtopBusiness with a fluent builder that stamps the login token and app version onto
 * HttpRequest models before a call is sent, then reports results to a single callback.
 * startRequest takes one of three paths: it parks the engine with TokenRefreshManager while a
 * token refresh runs, serves the cache alone, or attaches DefaultRemoteListener and sends. On
 * success, the raw JSON first passes an optional interceptor, is then parsed into a wrapper typed
 * at run time, and is delivered on the main thread; a token-invalid reply is re-queued once for
 * refresh. On error, handleError maps the response to an ErrorMap code. Cache entries are keyed by
 * the serialized request and can be encrypted.
 */
package com.norrerel.network;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.fastjson.JSONObject;
import com.norrerel.network.cache.api.ApiCache;
import com.norrerel.network.cache.api.CachePolicy;
import com.norrerel.network.callback.HttpErrorInterceptor;
import com.norrerel.network.callback.HttpInterceptor;
import com.norrerel.network.callback.HttpRequestBaseCallback;
import com.norrerel.network.callback.HttpRequestCallback;
import com.norrerel.network.callback.BackgroundHttpRequestCallback;
import com.norrerel.network.domain.HttpRequest;
import com.norrerel.network.domain.HttpResponse;
import com.norrerel.network.domain.HttpResponseProxy;
import com.norrerel.network.domain.HttpResponseWrapper;
import com.norrerel.network.domain.HttpResponsewrapperProxy;
import com.norrerel.network.domain.IHttpDataObject;
import com.norrerel.network.encryption.IDataEncryptionHandler;
import com.norrerel.network.errorhandler.ErrorHandler;
import com.norrerel.network.errorhandler.ErrorMap;
import com.norrerel.network.handler.CacheKeys;
import com.norrerel.network.handler.MainThreadHandler;
import com.norrerel.network.login.ILoginHandler;
import com.norrerel.network.time.TimeStampData;
import com.norrerel.network.time.TimeSyncer;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.service.biz.storage.bean.ApiCacheEntry;
import com.norrerel.watlas.util.AppVersionUtil;
import com.taobao.tao.remotebusiness.IRemoteListener;
import com.taobao.tao.remotebusiness.MtopBusiness;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.ReflectUtil;

public class HttpEngine extends MtopBusiness {

    public static final String TAG = "HttpEngine";

    /**
     * Last response from requestSuccess or requestError; handleError reads it later, so it must be
     * stored before the error message is posted.
     */
    private MtopResponse response = null;
    /**
     * Receiver for every callbackOn* method; when null those methods return at once, but the
     * request still runs and the cache can still be written.
     */
    private HttpRequestBaseCallback callback;
    /**
     * CACHE_ONLY skips the network in startRequest, CACHE_WRITE stores successful JSON, and both
     * make handleError replay the cache first; null means none of this.
     */
    private CachePolicy cachePolicy;
    /**
     * Lifetime in milliseconds, added to the write time in getCacheExpireTime; the default 0 means
     * the entry never expires.
     */
    private long cacheExpireTime;
    /**
     * Applies to cache storage only: the same setting must be in force on write and on read, or
     * doParse receives data it cannot parse.
     */
    private boolean dataEncryption = true;
    /**
     * Type argument for parsing the body when responseClazz is unset, and always for the
     * interceptor's proxy.
     */
    private Class<?> outputClass;
    private HttpInterceptor<TimeStampData> interceptor;
    /**
     * When set, the body is parsed as HttpResponseWrapper of this class instead of
     * HttpResponsewrapperProxy of outputClass.
     */
    private Class<? extends HttpResponse> responseClazz;
    /**
     * token 无效重发次数
     */
    private AtomicInteger retryCountWhenTokenInvalid = new AtomicInteger(1);

    /**
     * Private so every instance comes from build, which fills the base params first.
     */
    private HttpEngine(@NonNull Mtop mtopInstance, IMTOPDataObject model, String ttid) {
        super(mtopInstance, model, ttid);
    }

    /**
     * The model must implement IHttpDataObject or the cast throws ClassCastException; only
     * HttpRequest models receive the token and version.
     */
    public static HttpEngine build(Mtop mtopInstance, IMTOPDataObject model, String ttid){
        appendBaseParams((IHttpDataObject) model);
        return new HttpEngine(mtopInstance, model, ttid);
    }

    public static HttpEngine build(Mtop mtopInstance, IMTOPDataObject model){
        appendBaseParams((IHttpDataObject) model);
        return build(mtopInstance, model, null);
    }

    /**
     * Uses the Mtop instance returned by Mtop.instance for the given ttid instead of taking one
     * from the caller.
     */
    @Deprecated
    public static HttpEngine build(IMTOPDataObject model, String ttid) {
        appendBaseParams((IHttpDataObject) model);
        return build(Mtop.instance(null, ttid), model, ttid);
    }

    @Deprecated
    public static HttpEngine build(IMTOPDataObject model) {
        appendBaseParams((IHttpDataObject) model);
        return build(Mtop.instance(null), model);
    }

    /**
     * The token is copied only when a login handler exists and returns a non-empty token, so
     * otherwise the model keeps its own; appVersion is always overwritten.
     */
    private static void appendBaseParams(IHttpDataObject model){
        if(model != null && model instanceof  HttpRequest){
            ILoginHandler loginHandler = NetworkManager.getInstance().getLoginHandler();
            if(loginHandler != null && !TextUtils.isEmpty(loginHandler.getToken())){
                ((HttpRequest) model).token =  loginHandler.getToken();
            }
            ((HttpRequest) model).appVersion = AppVersionUtil.getAppVersion(Watlas.getApplication());
        }
    }

    public HttpEngine callback(HttpRequestBaseCallback callback) {
        this.callback = callback;
        return this;
    }

    public HttpEngine cachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    /**
     * Sees each successful-transport response before parsing; if it is also an
     * HttpErrorInterceptor, callbackOnError gives it the first look at every error.
     */
    public HttpEngine interceptor(HttpInterceptor<TimeStampData> intercepterchain) {
        this.interceptor = intercepterchain;
        return this;
    }

    public HttpEngine target(Class<?> clazz) {
        this.outputClass = clazz;
        return this;
    }

    public HttpEngine dataEncrytion(boolean value) {
        this.dataEncryption = value;
        return this;
    }

    public HttpEngine cacheExpireTime(long timeInMils) {
        this.cacheExpireTime = timeInMils;
        return this;
    }

    public HttpEngine response(Class<? extends HttpResponse> responseClazz){
        this.responseClazz = responseClazz;
        return this;
    }

    /**
     * Builds a fresh map on each startRequest, so a resent engine carries the same header.
     */
    private Map<String, String> buildBaseHeaderParams(){
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("appVersion", AppVersionUtil.getAppVersion(Watlas.getApplication()));
        return baseParams;

    }

    /**
     * Keeps an HttpRequestCallback as the callback without registering it with the base class, and
     * drops any other listener; startRequest attaches the real network listener through
     * super.addListener.
     */
    @Override
    public HttpEngine addListener(MtopListener listener) {
        if (listener instanceof HttpRequestCallback) {
            this.callback =  (HttpRequestCallback) listener;
        }
        return this;
    }

    /**
     * Any value other than "true" (case ignored), or missing data params, means no session check.
     */
    private boolean needCheckMovieproSession(){
        return request != null && request.dataParams != null
                && "true".equalsIgnoreCase(request.dataParams.get("NEED_MOVIEPRO_SESSION"));
    }

    /**
     * Re-serializes the whole map into the request data so the data string matches the changed
     * flag; if conversion fails, the error is logged and the old data string stays.
     */
    private void setNeedCheckMovieproSession(boolean need){
        if(request != null){
            if(request.dataParams == null){
                request.dataParams = new HashMap<>();
            }
            request.dataParams.put("NEED_MOVIEPRO_SESSION", String.valueOf(need));
            try {
                request.setData(ReflectUtil.converMapToDataStr(request.dataParams));
            } catch (Exception e) {
                LogUtils.error("TokenRefresh", "" + e);
            }
        }
    }

    /**
     * Uses the same map-then-setData pattern as the session flag; as a result genKey also changes,
     * because the key comes from the serialized request.
     */
    public void replaceToken(String newToken){
        if(request != null){
            LogUtils.debug("TokenRefresh", "replace token for request.  request:" + this);
            if(request.dataParams == null){
                request.dataParams = new HashMap<>();
            }
            request.dataParams.put("token", newToken);
            try {
                request.setData(ReflectUtil.converMapToDataStr(request.dataParams));
            } catch (Exception e) {
                LogUtils.error("TokenRefresh", "" + e);
            }
        }
    }

    /**
     * Used for resends after a failed refresh: clearing the flag lets startRequest skip the
     * refresh queue, so the engine cannot park itself again.
     */
    public ApiID asyncRequestAndRemoveTokenCheck(){
        LogUtils.debug("TokenRefresh", "async Request And Remove TokenCheck" + this);
        setNeedCheckMovieproSession(false);
        return asyncRequest();
    }

    @Override
    public ApiID asyncRequest() {
        callbackOnPrepare();
        return super.asyncRequest();
    }

    @Override
    public void startRequest() {
        // Without a request object nothing is sent and no callback fires.
        if(request == null){
            return;
        }
        // While a refresh runs, a flagged engine is only queued; TokenRefreshManager later resends
        // it with the new token, or without the check if the refresh fails.
        if(needCheckMovieproSession()){
            LogUtils.debug("TokenRefresh", "need check session:" + this);
            TokenRefreshManager helper = NetworkManager.getInstance().getTokenRefreshManager();
            if(helper != null && helper.isRefreshing()){
                LogUtils.warn("TokenRefresh", "now is refreshing token");
                helper.addPendingRequest(this);
                return;
            }
        }
        // Headers are set before the branch, so the cache-only path gets them too.
        headers(buildBaseHeaderParams());
        callbackOnPrepare();
        if(cachePolicy == CachePolicy.CACHE_ONLY){
            // Never touches the network; the callback receives exactly one onHitCache, with null
            // data when there is no usable entry.
            loadCacheAndCallback();
        }else{
            // Registers directly with the base class, because this class's addListener override
            // would not register it.
            super.addListener(new DefaultRemoteListener());
            super.startRequest();
        }
    }

    @Override
    public MtopResponse syncRequest() {
        callbackOnPrepare();
        return super.syncRequest();
    }

    private void requestSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
        // Results for cancelled tasks are ignored. The body bytes are decoded with the platform
        // default charset.
        if(super.isTaskCanceled()){
            return;
        }
        response = mtopResponse;
        String json = null;
        if(response != null && response.getBytedata() != null){
            json = new String(response.getBytedata());
            LogUtils.info(TAG, "http response：" +  json);
        }

        // An interceptor that consumes the response ends the method, so no parse, callback or
        // cache write follows.
        if(handleInterceptor(json)){
            return ;
        }

        // Only a successful API result with a non-empty data object goes on; otherwise this method
        // ends without a callback or a cache write.
        if(response != null && response.isApiSuccess() && response.getDataJsonObject() != null
                && response.getDataJsonObject().length() > 0){
            if(callback != null){
                HttpResponseWrapper<HttpResponse> dom = doParse(json);

                if(dom != null && dom.getData() != null ){
                    // doInBackground runs here on the calling thread, before handleResult posts
                    // the main-thread delivery.
                    if(callback != null && callback instanceof BackgroundHttpRequestCallback){
                        ((BackgroundHttpRequestCallback)callback).doInBackground(dom.getData(), requestContext);
                    }
                }

                // Called even when parsing returned null, which handleResult reports as
                // BIZ_SERIALIZER_EXCEPTION.
                handleResult(dom);
            }
            // Outside the callback check, so the cache is written even when no callback is set.
            if(cachePolicy == CachePolicy.CACHE_WRITE){
                writeCache(json);
            }
        }
    }

    /**
     * Builds a runtime generic type so the JSON parser can fill the typed data field: with
     * target(Foo.class) the body is parsed as HttpResponsewrapperProxy<Foo>, and with
     * response(Bar.class) as HttpResponseWrapper<Bar>. The cast is unchecked.
     */
    private HttpResponseWrapper<HttpResponse> doParse(String json){
        if(responseClazz == null){
            return (HttpResponseWrapper<HttpResponse>) NetworkManager.getInstance().getJsonParser().parseJson2Do(
                    json, getType(HttpResponsewrapperProxy.class, outputClass));
        }else{
            return (HttpResponseWrapper<HttpResponse>) NetworkManager.getInstance().getJsonParser().parseJson2Do(json,
                    getType(HttpResponseWrapper.class, responseClazz));
        }
    }

    /**
     * Returns true when the interceptor consumed the response.
     */
    private boolean handleInterceptor(String json){
        if(interceptor == null){
            return  false;
        }
        HttpResponseProxy<TimeStampData> proxy = null;
        if(!TextUtils.isEmpty(json)){
            proxy = (HttpResponseProxy<TimeStampData>) NetworkManager.getInstance().getJsonParser().parseJson2Do(
                    json, getType(HttpResponseProxy.class, outputClass));
        }

        // For an empty or unparsable body, a proxy is built with only a code and message:
        // BIZ_MTOP_ERROR when there is no response, otherwise the converted retCode and the server
        // message.
        if(proxy == null){
            proxy = new HttpResponseProxy<TimeStampData>();
            if(response == null){
                proxy.retCode = ErrorMap.BIZ_MTOP_ERROR.errorCode;
                proxy.retMsg = ErrorMap.BIZ_MTOP_ERROR.errorMessage;
            }else{
                proxy.retCode = transferErrorCode(response.getRetCode());
                proxy.retMsg = response.getRetMsg();
            }
        }

        boolean intercepted = interceptor.process(proxy);
        if(intercepted){
            // Only onInterceptered follows; neither success nor error is reported for this
            // response.
            callbackOnIntercepted();
        }
        return intercepted;
    }

    private void requestError(int i, MtopResponse mtopResponse, Object o) {
        // Instead of reporting the error on this thread, the engine is handed to the main-thread
        // handler as message 2.
        response = mtopResponse;
        MainThreadHandler.getInstance().obtainMessage(2, this)
                .sendToTarget();
    }

    /**
     * Both cache policies replay the cache on error, so a caller can receive onHitCache before
     * onFail.
     */
    private void tryLoadCache(){
        if(cachePolicy== CachePolicy.CACHE_ONLY){
            loadCacheAndCallback();
        }else if(cachePolicy== CachePolicy.CACHE_WRITE){
            loadCacheAndCallback();
        }
    }

    private void testPrintToken(HttpResponse result){
        LogUtils.warn("TokenRefresh", " code:" + (result != null && result.extra != null
                && result.extra.get("code") != null ?  result.extra.get("code").toString() : null) + "   token:" +
                (request != null && request.dataParams != null && request.dataParams.get("token") != null  ? request.dataParams.get("token") : null));
    }

    private void handleResult(final HttpResponseWrapper<HttpResponse> result) {
        // Delivery is posted to the main thread. The server timestamp ts updates the TimeSyncer
        // offset before any branch.
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (result != null && result.getData() != null) {
                    HttpResponse data = result.getData();
                    LogUtils.info("TimeSyncer", "biz server时间：" + data.ts);
                    TimeSyncer.instance.updateTimeDiff(data.ts);

                    // token 无效特殊处理
                    if(data.isTokenInvalid() && retryCountWhenTokenInvalid.getAndDecrement() > 0){
                        LogUtils.info("TokenRefresh"," retry request, curr retry count:" + retryCountWhenTokenInvalid.get());
                        LogService.logError("network", "TokenRefresh",
                                " retry request, curr retry count:" + retryCountWhenTokenInvalid.get());
                        NetworkManager.getInstance().getTokenRefreshManager().addPendingRequest(HttpEngine.this);
                        NetworkManager.getInstance().getTokenRefreshManager().checkRefreshToken();
                    }else{
                        LogUtils.info("TokenRefresh","callback on success, curr retry count:" + retryCountWhenTokenInvalid.get());
                        callbackOnSuccess(data);
                    }
                } else {
                    // A null wrapper or null data means parsing failed.
                    callbackOnError(ErrorMap.BIZ_SERIALIZER_EXCEPTION);
                }
            }
        });
    }

    public void handleError() {
        // Checks run in order and the first match wins; a session-invalid response counts as
        // BIZ_SESSION_EXPIRED only when the request needs ecode, and otherwise falls through to
        // the later checks.
        tryLoadCache();
        if(response == null){
            callbackOnError(ErrorMap.BIZ_MTOP_ERROR);

        }else if (response.isSessionInvalid()
                && request.isNeedEcode()) {// session过期
            callbackOnError(ErrorMap.BIZ_SESSION_EXPIRED);

        } else if (response.isNetworkError() || response.isNoNetwork()) {// 网络错误
            callbackOnError(ErrorMap.BIZ_NETWORK_ERROR);

        } else if (response.isMtopServerError()) {// 服务器出错
            callbackOnError(ErrorMap.BIZ_SERVER_ERROR);

        } else if (response.is41XResult() || response.isApiLockedResult()
                || response.isExpiredRequest()) {
            callbackOnError(ErrorMap.BIZ_SYS_ERROR);

        }else if (response.isMtopSdkError()) {
            callbackOnError(ErrorMap.BIZ_MTOP_ERROR);
        } else {
            // Remaining cases pass on the server's own message, with its retCode converted to an
            // int.
            callbackOnError(transferErrorCode(response.getRetCode()), response.getRetMsg());
        }
    }

    /**
     * Example: "FAIL_BIZ_1003" and "1003" both give 1003, while "FAIL_BIZ_ABC", an empty string or
     * null give the BIZ_SYS_ERROR code. replace removes every occurrence of the marker, not only a
     * leading one.
     */
    private static int transferErrorCode(String retCode){
        int errcode = ErrorMap.BIZ_SYS_ERROR.errorCode;
        if(!TextUtils.isEmpty(retCode)){
            String tempRetCode = retCode;
            if(retCode.startsWith("FAIL_BIZ_")){
                tempRetCode = retCode.replace("FAIL_BIZ_", "");
            }
            try{
                errcode = Integer.valueOf(tempRetCode);
            }catch(Throwable e){
                e.printStackTrace();
            }
        }
        return errcode;
    }

    private void callbackOnPrepare(){
        if(callback == null){
            return;
        }
        MainThreadHandler.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onPrepare();
            }
        });
    }

    private void callbackOnSuccess(HttpResponse response){
        if(callback == null){
            return;
        }
        // Called synchronously; from handleResult it is already on the main thread.
        callback.onSucess(response, requestContext);
    }

    private void callbackDoInBackGround(HttpResponse response){
        if(callback == null){
            return;
        }

    }

    private void callbackOnError(ErrorMap errorMap){
        // A null ErrorMap is ignored without a callback.
        if(callback == null || errorMap == null){
            return;
        }
        callbackOnError(errorMap.errorCode, errorMap.errorMessage);
    }

    /**
     * Runs on the thread that calls it. An HttpErrorInterceptor can swallow the error first;
     * otherwise the global ErrorHandler gets a look, and its verdict is passed to onFail as the
     * handled flag.
     */
    private void callbackOnError(int code, String retMsg){
        if(callback == null){
            return;
        }

        if(interceptor != null && interceptor instanceof HttpErrorInterceptor){
            boolean processed = ((HttpErrorInterceptor)interceptor).onError(code, retMsg);
            if(processed){
                return;
            }
        }
        ErrorHandler handler = NetworkManager.getInstance().getErrorHandler();
        if(handler != null){
            boolean handled = handler.handleError(code, retMsg);
            callback.onFail(code, retMsg, handled);

        }else{
            callback.onFail(code, retMsg, false);
        }
    }


    private void callbackOnIntercepted(){
        if(callback == null){
            return;
        }
        MainThreadHandler.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.onInterceptered();
            }
        });
    }

    /**
     * Forwards the base class's remote callbacks to the engine's private handlers.
     */
    private final class DefaultRemoteListener implements IRemoteListener{

        @Override
        public void onSuccess(int i, MtopResponse mtopResponse, BaseOutDo baseOutDo, Object o) {
            requestSuccess(i, mtopResponse, baseOutDo, o);
        }

        @Override
        public void onError(int i, MtopResponse mtopResponse, Object o) {
            requestError(i, mtopResponse, o);
        }
    }

    private void writeCache(String json){
        ApiCache cache = NetworkManager.getInstance().getApiCache();
        // Writing is skipped for empty JSON or when no cache store is registered.
        if(cache == null || TextUtils.isEmpty(json)){
            return;
        }
        ApiCacheEntry entry = new ApiCacheEntry();
        entry.data = doEncryption(json);
        entry.expireTimeInMils = getCacheExpireTime();
        cache.putCache(genKey(), entry);
    }

    private long getCacheExpireTime(){
        // Example: with 60000 set and the time T at write, expiry is T + 60000; with 0, expiry is
        // Long.MAX_VALUE, so the entry never expires.
        return cacheExpireTime == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + cacheExpireTime;
    }

    private void callbackOnHitCache(final HttpResponse response, final boolean isExpired){
        if(callback == null){
            return;
        }

        // Calls directly when already on the main looper and posts otherwise, so onHitCache always
        // runs on the main thread.
        if(Looper.getMainLooper() == Looper.myLooper()){
            callback.onHitCache(response, isExpired);
        }else{
            MainThreadHandler.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onHitCache(response, isExpired);
                }
            });
        }
    }

    private void removeCache(){
        ApiCache cache = NetworkManager.getInstance().getApiCache();
        if(cache == null){
            return;
        }
        cache.removeCache(genKey());
    }

    private void onTimeOut(){
        loadCacheAndCallback();
    }

    /**
     * Every path ends in exactly one onHitCache: (null, false) when there is no store, no entry or
     * unparsable data; (data, true) for an expired entry, which is then deleted; and (data, false)
     * otherwise. An expired entry is still returned once.
     */
    private void loadCacheAndCallback(){
        ApiCache cache = NetworkManager.getInstance().getApiCache();
        ApiCacheEntry entry = cache == null ? null : cache.getCache(genKey());
        if(entry == null){
            callbackOnHitCache(null, false);
            return;
        }else{
            HttpResponseWrapper<HttpResponse> dom = doParse(doDecryption(entry.data));
            if(dom == null){
                callbackOnHitCache(null, false);

            }else {
                if(isCacheExpired(entry.expireTimeInMils)){
                    callbackOnHitCache(dom.getData(), true);
                    removeCache();
                }else{
                    callbackOnHitCache(dom.getData(), false);
                }
            }
        }
    }

    private String doEncryption(String json){
        if(!dataEncryption){
            return json ;
        }else{
            IDataEncryptionHandler proxy = NetworkManager.getInstance().getEncryptionHandler();
            // Falls back to plain text when no encryption handler is registered.
            return proxy != null ? proxy.encryption(json) : json;
        }
    }

    private String doDecryption(String json){
        if(!dataEncryption){
            return json;
        }else{
            IDataEncryptionHandler proxy = NetworkManager.getInstance().getEncryptionHandler();
            // Must match doEncryption; without a handler the stored text is returned unchanged.
            return proxy != null ? proxy.decrytpion(json) : json;
        }
    }

    private boolean isCacheExpired(long expireTime){
        // Strictly greater, so an entry is still valid at exactly its expiry time.
        return System.currentTimeMillis() > expireTime;
    }

    private String genKey(){
        // The key comes from the JSON of the entire request, so any change to its data, the token
        // included, yields a different key.
        return CacheKeys.generateKey(JSONObject.toJSONString(request));
    }

    @NonNull
    private static ParameterizedType getType(@NonNull final Class rawType, @Nullable final Type... typeArguments) {
        return new ParameterizedType() {
            @Override
            @NonNull
            public Type getRawType() {
                return rawType;
            }

            @Override
            @Nullable
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }

            @Override
            @Nullable
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
