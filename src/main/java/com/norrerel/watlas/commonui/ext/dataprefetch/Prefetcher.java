/*
 * Hands prefetch requests to ThunderBirdClient. A request is either a raw route map, or a
 * PrefetchItem that first gets its token defaults and is then serialized to JSON.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.ext.dataprefetch.model.PrefetchItem;
import com.norrerel.watlas.util.JsonUtil;
import com.zenvelix.thunderbird.ThunderBirdClient;

import java.util.Map;

public class Prefetcher {
    private String tag = PrefetchKeys.prefetchTag + ".Prefetcher";

    public void prefetch(Map<String, Object> routeItemMap, IPrefetchCallback callback) {
        LogUtils.debug(tag, "prefetch");
        try {
            ThunderBirdClient.dispatch(routeItemMap, callback);
        } catch (Exception e) {
            LogUtils.errorWithException(tag, e);
            callback.onError(null);
        }
    }

    public void prefetchWithConfig(PrefetchItem routeItem, Map<String, String> queryMap, IPrefetchCallback callback) {
        LogUtils.info(tag, "prefetch with config");
        if (routeItem == null) {
            return;
        }

        // Adds the token to the item's data, and data.token to its prefetch list when needToken is
        // set. This edits routeItem itself.
        PrefetchJsonUtils.applyPrefetchDefaults(routeItem);
        if (Watlas.getConfig().isDebug()) {
            LogUtils.json(tag, JsonUtil.toJsonString(routeItem), "------prefetch-----");
        }
        ThunderBirdClient.fetchWithCallback(JsonUtil.toJsonString(routeItem), queryMap, callback);

    }
}
