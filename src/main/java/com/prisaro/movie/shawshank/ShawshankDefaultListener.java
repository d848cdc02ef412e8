/*
 * A listener that only logs each callback with its result code, for use where a ShawshankListener
 * is required but nothing needs handling. isCacheHint receives the hit flag computed in
 * notifyCacheHit.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * shawshank default listener ,默认实现，仅打印日志
 *
 */

public class ShawshankDefaultListener<T> implements ShawshankListener<T> {
    private static final String logTag = ShawshankDefaultListener.class.getSimpleName();

    @Override
    public void onPreExecute() {
        ShawshankLog.d(logTag, "onPreExecute");
    }

    @Override
    public void hitCache(boolean isCacheHint, ShawshankResponse<T> response) {
        ShawshankLog.d(logTag, "hitCache:" + isCacheHint + ",response" + response.resultCode);
    }

    @Override
    public void onSuccess(ShawshankResponse<T> response) {
        ShawshankLog.d(logTag, "onSuccess:" + response.resultCode);
    }

    @Override
    public void onFail(ShawshankResponse<T> response) {
        ShawshankLog.d(logTag, "onFail:" + response.resultCode);
    }
}
