/*
 * Gates a prefetch request on the global switch, rewrites the JSON parameters in place, and hands
 * them with the caller's callback to the shared Prefetcher. Subclasses adapt a front-end bridge to
 * this entry point. Their boolean result says whether the request was taken: false means nothing
 * was sent and the callback is not invoked from here.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch.adapter;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.fastjson.JSONObject;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.ext.dataprefetch.DataPrefetchManager;
import com.norrerel.watlas.commonui.ext.dataprefetch.IPrefetchCallback;
import com.norrerel.watlas.commonui.ext.dataprefetch.PrefetchJsonUtils;
import com.norrerel.watlas.commonui.ext.dataprefetch.Prefetcher;

/**
 * 预取调用基类
 *
 */
public abstract class BasePrefetchAdapter {
    // Tag.
    private String tag = "DataPrefetch.BasePrefetchAdapter";

    // Prefetcher
    protected final Prefetcher fetcher;

    // Constructor.
    public BasePrefetchAdapter(Prefetcher fetcher) {
        this.fetcher = fetcher;
    }

    /**
     * Returns true as soon as the request is handed to the fetcher, not when data arrives. The
     * callback is then driven by the fetcher.
     */
    public boolean prefetch(JSONObject param, IPrefetchCallback callback) {
        // 检查总开关
        if (!DataPrefetchManager.isPrefetchEnabled()) {
            return false;
        }

        PrefetchJsonUtils.fillPrefetchArray(param);

        // 将prefetch相关信息设置到data中
        PrefetchJsonUtils.addPrefetchToParams("data", param);

        // 预取请求
        if (Watlas.getConfig().isDebug()) {
            LogUtils.json(tag, param.toJSONString(), "--------prefetch with adjusted params--------");
        }
        fetcher.prefetch(param, callback);
        return true;
    }
}
