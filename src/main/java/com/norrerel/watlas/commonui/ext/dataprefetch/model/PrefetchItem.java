package com.norrerel.watlas.commonui.ext.dataprefetch.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telrorex.obfuscator.ObfuscateKeepAll;

/**
 * One prefetch of a page: the request config handed to ThunderBird (data), whether it needs the
 * data token, and the keys of the resources it prefetches.
 */
@ObfuscateKeepAll
public class PrefetchItem implements Cloneable {

    public String prefetchId;

    public JSONObject data;

    public boolean needToken;

    public JSONArray prefetch;

    /**
     * Copies data and prefetch too, so changes to the copy leave the shared config alone.
     */
    @Override
    public PrefetchItem clone() throws CloneNotSupportedException {
        // The shallow copy already carries prefetchId and needToken.
        PrefetchItem copy = (PrefetchItem) super.clone();
        // A round trip through JSON text gives a copy that shares no objects with the original;
        // null stays null.
        copy.data = data == null ? null : JSONObject.parseObject(data.toJSONString());
        copy.prefetch = prefetch == null ? null : (JSONArray) JSONArray.parse(prefetch.toJSONString());
        return copy;
    }
}
