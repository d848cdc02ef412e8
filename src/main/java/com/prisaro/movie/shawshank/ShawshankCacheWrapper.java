/*
 * Stores Mtop responses in a ShawshankCache under the key from each request's cache property and
 * reads them back, together with the server time of each save. getCache rebuilds an MtopResponse
 * from the stored text. It grades the response by age with integer codes, which ShawshankAsyncTask
 * uses to choose between cache and network. saveCache is called with successful network results.
 */
package com.prisaro.movie.shawshank;

import android.text.TextUtils;

import com.prisaro.movie.shawshank.cache.ShawshankCache;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * shawshank 的缓存处理类
 *
 */
public class ShawshankCacheWrapper {

    private static final String logTag = ShawshankCacheWrapper.class.getSimpleName();

    private ShawshankCache cache;

    /**
     * One wrapper serves the whole process; later getInstance calls ignore their cache argument.
     */
    private static ShawshankCacheWrapper instance;

    //构造函数
    private ShawshankCacheWrapper(ShawshankCache cache) {
        this.cache = cache;
    }

    public static ShawshankCacheWrapper getInstance(ShawshankCache cache) {
        if (instance == null) {
            instance = new ShawshankCacheWrapper(cache);
        }
        return instance;
    }

    /**
     * 以请求的缓存key存入响应数据
     *
     * @param request
     * @param response
     */
    public void saveCache(ShawshankRequest request, ShawshankResponse response) {
        // Nothing is stored without raw bytes and a non-empty cache key.
        if (response.response == null || response.response.getBytedata() == null) {
            return;
        }
        if (request.shawshankCacheProperty == null || TextUtils.isEmpty(request.shawshankCacheProperty.cacheKey)) {
            return;
        }
        try {
            // 转化为字符串
            byte[] data = response.response.getBytedata();
            // Bytes become text with the platform default charset, and getCache turns them back
            // the same way.
            String save = new String(data);

            ShawshankLog.d(logTag, "save key:" + request.shawshankCacheProperty.cacheKey + ", value:" + save);
            // 存入缓存
            cache.put(request.shawshankCacheProperty.cacheKey, save, request.shawshankCacheProperty.needEncrypt);
            // 记录缓存时间
            cache.updateCachedTime(request.shawshankCacheProperty.cacheKey, ServerTime.getCurrentServerTime());
        } catch (Exception e) {
            // Any failure while storing is logged and the save is skipped.
            ShawshankLog.e(logTag, e);
        }
    }

    /**
     * 从缓存中取出
     *
     * @param request
     * @return
     */
    public ShawshankResponse getCache(ShawshankRequest request) {
        ShawshankResponse result = new ShawshankResponse();
        // 16 is the miss code, returned when there is no key or no stored text, or when the stored
        // response is not an API success.
        result.resultCode = 16;
        if (request.shawshankCacheProperty == null || TextUtils.isEmpty(request.shawshankCacheProperty.cacheKey)) {
            return result;
        }

        try {
            // 获取指定请求的缓存数据并解密
            String response = cache.get(request.shawshankCacheProperty.cacheKey, request.shawshankCacheProperty.needEncrypt);

            // 打印日志
            ShawshankLog.d(logTag, "get key:" + request.shawshankCacheProperty.cacheKey + ", value:" + response);
            // 判断是否为空
            if (TextUtils.isEmpty(response)) {
                return result;
            }

            // 将缓存数据转换为MtopResponse
            MtopResponse mResponse = new MtopResponse();
            mResponse.setBytedata(response.getBytes());

            // Fills the response fields from the bytes so isApiSuccess and getDataJsonObject work
            // on it.
            mResponse.parseJsonByte();

            result.response = mResponse;

            if (result.response.isApiSuccess()) {
                // 判断缓存是否过期
                long now = ServerTime.getCurrentServerTime();
                long record = cache.getCachedTime(request.shawshankCacheProperty.cacheKey);
                // Age is compared in ServerTime units. Example: saved at 4000, now 10000, expired
                // time 5000 gives an age of 6000, not below 5000, so 48; at now 8000 the age is
                // 4000, giving 32.
                if (now - record < request.shawshankCacheProperty.getExpiredTime()) {
                    result.resultCode = 32;
                } else {
                    result.resultCode = 48;
                }
            }
        } catch (Exception e) {
            ShawshankLog.e(logTag, e);
            // 64 marks a read or parse failure; the async task does not count it as a hit.
            result.resultCode = 64;
        }
        return result;
    }


}
