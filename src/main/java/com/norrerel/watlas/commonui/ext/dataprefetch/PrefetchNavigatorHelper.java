/*
 * Turns a navigation into prefetch requests. It strips the target URL's query, merges the URL and
 * extra params, asks PrefetchConfig for the first matching page, and sends each of that page's
 * items through the shared Prefetcher. Requests do not block; the callbacks only log timings in
 * debug builds.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.UrlParams;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.ext.dataprefetch.model.PrefetchItem;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

/***
 * 页面跳转时处理预加载的辅助类
 */
public class PrefetchNavigatorHelper {
    private final String tag = PrefetchKeys.prefetchTag + ".NavigatorHelper";
    private final Prefetcher prefetcher;
    private final PrefetchConfig config;

    PrefetchNavigatorHelper(@NonNull Prefetcher prefetcher, @NonNull PrefetchConfig config) {
        this.prefetcher = prefetcher;
        this.config = config;
    }

    /***
     * 处理该url的预加载.url匹配成功,预加载才有效.url有query参数,并不强制要求配置完全匹配
     * @return true 预加载处理成功;false 不需要预加载或者预加载出错
     */
    public boolean processPrefetch(String targetUrl, Map<String, String> queryMap) {
        LogUtils.debug(tag, "process Prefetch");
        String urlWithoutParams = UrlParams.getUrlWithoutQuery(targetUrl);
        if (TextUtils.isEmpty(urlWithoutParams)) {
            LogUtils.debug(tag, "matchedParams == false.  urlWithoutParams is empty");
            return false;
        }
        //从url中获取query参数,再加上额外的参数.注意:额外参数queryMap覆盖URL的query参数
        Map<String, String> params = UrlParams.getQueryMap(targetUrl);
        // putAll runs after the URL query is parsed, so for the same key the extra param wins: URL
        // id=1 with queryMap id=2 gives id=2.
        if (queryMap != null) {
            params.putAll(queryMap);
        }
        // The merged map is used both to match the page's configured params and as the query map
        // of every request.
        List<PrefetchItem> prefetchList = config.getPrefetchList(urlWithoutParams, params);
        if (prefetchList == null || prefetchList.isEmpty()) {
            LogUtils.debug(tag, "matchedParams == false.  not prefetch item");
            return false;
        }
        //循环处理预加载的通道
        for (PrefetchItem prefetchItem : prefetchList) {
            PrefetchItem itemCopy = null;
            try {
                // Prefetcher edits the item it receives, so a clone is sent instead of the object
                // held in PrefetchConfig. An item that cannot be cloned is skipped.
                itemCopy = prefetchItem.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (itemCopy == null) {
                continue;
            }
            // Captured per item, so each callback reports its own elapsed time.
            final long startTime = System.currentTimeMillis();
            prefetcher.prefetchWithConfig(itemCopy, params, new IPrefetchCallback() {
                @Override
                public void onResponse(JSONObject mtopResponse) {
                    if (Watlas.getConfig().isDebug()) {
                        long currTime = System.currentTimeMillis();
                        LogUtils.verbose(tag, "query time:" + (currTime - startTime) + "    currTime:" + currTime);
                    }
                }

                @Override
                public void onError(MtopResponse mtopResponse) {
                    if (Watlas.getConfig().isDebug()) {
                        long currTime = System.currentTimeMillis();
                        LogUtils.verbose(tag, "query error:" + (System.currentTimeMillis() - startTime) + "  " + mtopResponse + "    currTime:" + currTime);
                    }
                }
            });
        }
        LogUtils.debug(tag, "process Prefetch, handled prefetch");
        // True once a matching page with items exists, even if every clone failed or the requests
        // later fail. It does not wait for responses.
        return true;
    }

}
