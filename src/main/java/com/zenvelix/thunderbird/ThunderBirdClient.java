/*
 * Sends requests described as parameter maps through a pluggable network adapter on a background
 * executor, parses successful responses as JSON and passes results to optional callbacks. Every
 * public entry point is static and acts on the single instance created by init; before init they
 * return without doing anything. Templates go through the placeholder resolver to become one or
 * more request maps. dispatch then routes each map: without a prefetch key it runs as a plain
 * request. With a prefetch key it goes through ResponseCache, which can answer from a cached
 * result, add the caller to a waiting list for a pending key, or start a fresh fetch that keeps
 * the key pending until the result is stored.
 */
package com.zenvelix.thunderbird;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvelix.thunderbird.api.ApiRequest;
import com.zenvelix.thunderbird.api.ConditionalRewriter;
import com.zenvelix.thunderbird.api.NetworkAdapter;
import com.zenvelix.thunderbird.api.ThunderBirdCallback;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import mtopsdk.mtop.domain.MtopResponse;

public class ThunderBirdClient {

    /**
     * Cache lifetime in milliseconds, used when a prefetch request gives no usable "expires"
     * value.
     */
    private static final long defaultExpires = 5000L;
    private static ThunderBirdClient instance;
    /**
     * Pool size that init uses when no executor is supplied.
     */
    private static int threadCount = 5;

    /**
     * Resolves templates into request JSON and holds the rewriters added through addResolver.
     */
    private PlaceholderResolver cache;

    private Context context;

    private Executor executor;
    private NetworkAdapter adapter;

    private ThunderBirdClient(Context context, NetworkAdapter adapter, Executor executor) {
        this.context = context;
        this.adapter = adapter;
        this.executor = executor;
        this.cache = new PlaceholderResolver();
    }

    public static void init(Context context) {
        init(context, null, null);
    }

    /**
     * 初始化 ThunderBirdClient
     *
     * @param context 上下文
     */
    public static void init(@NonNull Context context, @Nullable NetworkAdapter adapter, @Nullable Executor executor) {
        // Null arguments fall back to an MTOP adapter and a fixed pool of threadCount threads.
        // Each call to init replaces the previous instance outright.
        NetworkAdapter resolvedAdapter = adapter == null ? new MtopNetworkAdapter() : adapter;
        Executor resolvedExecutor = executor == null ? Executors.newFixedThreadPool(threadCount) : executor;
        instance = new ThunderBirdClient(context, resolvedAdapter, resolvedExecutor);
    }

    /**
     * Turns on all ThunderBirdLog output, including this class's timing and cache hit/miss
     * messages.
     */
    public static void setDebug(boolean debug) {
        ThunderBirdLog.enabled = debug;
    }

    /**
     * 请求原始 query 请求
     *
     * @param template     请求模板
     * @param placeholders 用于替换模板中占位符的一些内容
     */
    public static void fetch(@NonNull String template,
                             @Nullable Map<String, String> placeholders) {
        if (instance == null) {
            return;
        }
        // The resolver turns the template and placeholder values into a JSON array or object; null
        // means there is nothing to send.
        JSON json = instance.cache.resolveJson(instance.context, template, placeholders);

        if (json == null) {
            return;
        }

        // An array sends each element as its own request; any other JSON kind is ignored.
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            int size = array.size();
            for (int i = 0; i < size; i++) {
                JSONObject request = array.getJSONObject(i);
                // This goes through send, so there is no callback. A plain request's result is
                // dropped, while a prefetch request still feeds ResponseCache.
                send(request);
            }
        } else if (json instanceof JSONObject) {
            JSONObject request = (JSONObject) json;
            send(request);
        }
    }

    /**
     * 请求原始 query 请求，同时增加响应的回调
     *
     * @param template     请求模板
     * @param placeholders 用于替换模板中占位符的一些内容
     */
    public static void fetchWithCallback(@NonNull String template,
                                         @Nullable Map<String, String> placeholders,
                                         ThunderBirdCallback callback) {
        if (instance == null) {
            return;
        }

        JSON json = instance.cache.resolveJson(instance.context, template, placeholders);

        if (json == null) {
            return;
        }

        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            int size = array.size();
            for (int i = 0; i < size; i++) {
                JSONObject request = array.getJSONObject(i);
                // Every request in the array shares this one callback. It may fire once per
                // element, in any order, on executor threads, or on the calling thread for cache
                // hits.
                dispatch(request, callback);
            }
        } else if (json instanceof JSONObject) {
            JSONObject request = (JSONObject) json;
            dispatch(request, callback);
        }
    }

    /**
     * 请求一个整合后的 query 请求
     *
     * @param request 请求対象
     */
    public static void send(@NonNull ApiRequest request) {
        JSONObject mtopParam = request.getParams();
        send(mtopParam);
    }

    public static void send(Map<String, Object> params) {
        dispatch(params, null);
    }

    /**
     * 请求一个整合后的 query 请求，同时增加结果回调
     *
     * @param request  请求对象
     * @param callback 一个 ThunderBirdCallback
     */
    public static void dispatch(@NonNull ApiRequest request, @Nullable ThunderBirdCallback callback) {
        dispatch(request.getParams(), callback);
    }

    /**
     * 请求一个整合后的 query 请求，同时增加结果回调
     */
    public static void dispatch(Map<String, Object> params, ThunderBirdCallback callback) {
        if (instance == null) {
            return;
        }

        // The key comes from the values named in "prefetch". An absent or empty key, for example
        // when none of the named values exist, makes this a plain request that bypasses
        // ResponseCache.
        String key = instance.buildPrefetchKey(params);
        if (TextUtils.isEmpty(key)) {
            ThunderBirdLog.debug("normal request ");
            instance.requestOnExecutor(params, wrapCallback(callback));
        } else {
            ThunderBirdLog.debug("prefetch request " + key);
            instance.handlePrefetch(key, params, wrapCallback(callback));
        }
    }

    /**
     * 添加一个 ConditionalRewriter 对模板进行重写
     *
     * @param rewriter 重写器
     */
    public static void addResolver(@NonNull ConditionalRewriter rewriter) {
        if (instance == null) {
            return;
        }
        // Rewriters added before init are dropped, because this returns when there is no instance.
        instance.cache.addResolver(rewriter);
    }

    /**
     * A null callback stays null, so the later null checks skip delivery; any other callback is
     * wrapped in a CallbackWrapper.
     */
    private static ThunderBirdCallback wrapCallback(ThunderBirdCallback callback) {
        if (callback == null) {
            return null;
        }
        return new CallbackWrapper(callback);
    }

    private void requestOnExecutor(final Map<String, Object> params, final ThunderBirdCallback callback) {

        // The network call is made even without a callback; the callback then runs on the executor
        // thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MtopResponse response = doSyncRequest(params);
                if (callback == null) {
                    return;
                }

                JSONObject json = null;
                try {
                    json = parseResponse(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A failed API call, an empty or unparsable body and a charset error all end in
                // onError with the raw response, which may itself be null.
                if (json != null) {
                    callback.onResponse(json);
                } else {
                    callback.onError(response);
                }
            }
        });
    }

    /**
     * Returns null for a missing response or a failed API result. Otherwise it decodes the body
     * bytes with the charset read from the headers and parses them as a JSON object. An unknown
     * charset or a parse error propagates to the caller's catch.
     */
    private JSONObject parseResponse(MtopResponse response) throws UnsupportedEncodingException {
        if (response == null) {
            return null;
        }

        if (!response.isApiSuccess()) {
            return null;
        }

        Map<String, List<String>> header = response.getHeaderFields();

        byte[] data = response.getBytedata();

        String charSet = CharsetParser.parseCharset(header);

        return JSON.parseObject(new String(data, charSet));
    }

    /**
     * Reads the three cache options from params with lenient typing, then chooses between a forced
     * fetch and a cache lookup.
     */
    private void handlePrefetch(final String key,
                                final Map<String, Object> params,
                                final ThunderBirdCallback callback) {
        // force
        boolean force = false;
        // A Boolean is taken as is. A String counts only when it equals "true" exactly, so "TRUE"
        // or "1" stay false. Other types keep the default.
        Object o = params.get("force");
        if (o != null) {
            if (o instanceof Boolean) {
                force = (boolean) o;
            } else if (o instanceof String) {
                // make str to be boolean
                force = TextUtils.equals((String) o, "true");
            }
        } else {
            force = false;
        }

        // setCache
        boolean setCache = false;
        // Parsed with the same rules as "force". A successful result is stored with the expiry
        // below only when this is true.
        o = params.get("setCache");
        if (o != null) {
            if (o instanceof Boolean) {
                setCache = (boolean) o;
            } else if (o instanceof String) {
                setCache = TextUtils.equals((String) o, "true");
            }
        } else {
            setCache = false;
        }

        // expires
        long expires = defaultExpires;
        // "expires" is in milliseconds and accepts Long, Integer or a numeric string; an
        // unparsable string or a missing value falls back to defaultExpires, and any other type
        // also keeps it.
        o = params.get("expires");
        if (o != null) {
            if (o instanceof Long) {
                expires = (long) o;
            } else if (o instanceof Integer) {
                expires = ((Integer) o).longValue();
            } else if (o instanceof String) {
                String str = (String) o;
                try {
                    expires = Long.parseLong(str);
                } catch (Exception e) {
                    expires = defaultExpires;
                }
            }
        } else {
            expires = defaultExpires;
        }

        // force skips both the cache lookup and the pending check, so a forced call starts a new
        // network request even if one for the key is in flight.
        if (force) {
            refreshCache(key, setCache, expires, params, callback);
        } else {
            loadFromCache(key, setCache, expires, params, callback);
        }

    }

    private void refreshCache(final String key,
                              final boolean setCache,
                              final long expires,
                              final Map<String, Object> params,
                              final ThunderBirdCallback callback) {
        ThunderBirdLog.debug("refresh for " + key);

        final long startTime = System.currentTimeMillis();

        // The key is marked before the task is queued. A call that arrives while the request runs
        // then finds the key pending in requestUnlessPending and waits instead of sending a
        // duplicate.
        ResponseCache.getInstance().markPending(key);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                MtopResponse response = doSyncRequest(params);

                // The timings are computed on every run but logged only when debug logging is on.
                long responseTime = System.currentTimeMillis();
                ThunderBirdLog.debug("response time is " + (responseTime - startTime));

                JSONObject json = null;

                try {
                    json = parseResponse(response);
                    long parseTime = System.currentTimeMillis();
                    ThunderBirdLog.debug("parse time is " + (parseTime - responseTime));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This runs before unmarkPending, so the key stays pending until ResponseCache has
                // been given the result.
                storeResult(key, expires, setCache, json, response, callback);

                ResponseCache.getInstance().unmarkPending(key);
            }
        });
    }

    /**
     * On success, hands the JSON to ResponseCache under the key via deliverPrefetched, stores it
     * with its expiry only when setCache is true, then calls this request's own callback. On
     * failure, ResponseCache gets the raw response through deliverError and the callback gets
     * onError.
     */
    private void storeResult(String key,
                             long expires,
                             boolean setCache,
                             JSONObject json,
                             MtopResponse response,
                             ThunderBirdCallback callback) {
        if (json != null) {
            ResponseCache.getInstance().deliverPrefetched(key, json);
            if (setCache) {
                // store data to cache
                ResponseCache.getInstance().put(key, expires, json);
            }
            if (callback != null) {
                callback.onResponse(json);
            }
        } else {
            ResponseCache.getInstance().deliverError(key, response);
            if (callback != null) {
                callback.onError(response);
            }
        }
    }

    private void loadFromCache(String key,
                               boolean setCache,
                               long expires,
                               Map<String, Object> params,
                               ThunderBirdCallback callback) {

        // A non-null result from getCached is delivered at once on the calling thread, with no
        // network request.
        JSONObject json = ResponseCache.getInstance().getCached(key);

        if (json != null) {
            deliverCached(json, callback);
            ThunderBirdLog.debug("cache hit for " + key);
        } else {
            requestUnlessPending(key, setCache, expires, params, callback);
        }
    }

    private void requestUnlessPending(String key,
                                      boolean setCache,
                                      long expires,
                                      Map<String, Object> params,
                                      ThunderBirdCallback callback) {

        // isPending is true between markPending and unmarkPending in refreshCache. In that window
        // the callback goes to addWaiting instead of starting another request.
        boolean isPending = ResponseCache.getInstance().isPending(key);

        if (isPending) {
            ThunderBirdLog.debug("request is going on for " + key);
            ResponseCache.getInstance().addWaiting(key, callback);
        } else {
            ThunderBirdLog.debug("cache miss for " + key);
            refreshCache(key, setCache, expires, params, callback);
        }
    }

    private void deliverCached(JSONObject cachedResponse, ThunderBirdCallback callback) {
        // Adds "isPrefetch": true to the object returned by getCached before delivery; results
        // that come from refreshCache carry no such field.
        cachedResponse.put("isPrefetch", true);
        if (callback != null) {
            callback.onResponse(cachedResponse);
        }
    }

    private MtopResponse doSyncRequest(Map<String, Object> params) {
        return adapter.syncRequest(context, params);
    }

    /**
     * Builds the key by walking each dot path in "prefetch" and joining the values found, with no
     * separator. A null params or a missing or empty list yields null. Each step may be a JSON
     * object or a String holding JSON, which is parsed before the next step. For example, with
     * prefetch ["data.id"] and data = "{\"id\":7}", "data" gives the string, which parses to an
     * object. "id" then gives 7, which is neither String nor JSONObject, so the walk stops and "7"
     * is appended, giving key "7".
     */
    private String buildPrefetchKey(Map<String, Object> params) {
        if (params == null) {
            return null;
        }

        Object prefetch = params.get("prefetch");

        if (prefetch == null) {
            return null;
        }

        JSONArray array;

        // The value must be a JSONArray, which is the type ApiRequest.Builder.setPrefetch stores.
        array = (JSONArray) prefetch;
        if (array.size() == 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder();

        for (Object o : array) {
            String placeholder = o.toString();

            Object value;

            String[] keyParts = placeholder.split("\\.");

            if (keyParts.length != 0) {
                JSONObject json = null;
                Map<String, Object> tmp = params;
                value = null;
                for (int i = 0; i < keyParts.length; i++) {
                    String key = keyParts[i];
                    if (tmp == null) {
                        break;
                    }
                    value = tmp.get(key);
                    // A missing segment leaves value null, so that path adds nothing to the key.
                    if (value == null) {
                        break;
                    }

                    if (value instanceof String) {
                        try {
                            json = JSON.parseObject((String) value);
                            tmp = json;
                        } catch (Exception e) {
                            break;
                        }
                    } else if (value instanceof JSONObject) {
                        json = (JSONObject) value;
                        tmp = json;
                    } else {
                        // not a json object
                        break;
                    }
                }
            } else {
                // Reached only when split yields no parts, which happens for a path made only of
                // dots.
                value = params.get(placeholder);
            }

            if (value != null) {
                sb.append(value.toString());
            }
        }

        // May be empty when no path resolves, and dispatch treats an empty key as no key.
        return sb.toString();
    }

}
