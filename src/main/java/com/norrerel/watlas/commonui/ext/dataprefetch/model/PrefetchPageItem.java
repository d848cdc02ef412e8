package com.norrerel.watlas.commonui.ext.dataprefetch.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.util.List;
import java.util.Map;

/**
 * Prefetch config of one page: its url without parameters, the parameters it must carry, and its
 * prefetches.
 */
@ObfuscateKeepAll
public class PrefetchPageItem {

    public String urlWithoutParameter;

    public Map<String, String> paramsMap;

    /**
     * These items are shared; PrefetchItem.clone gives a copy that is safe to change.
     */
    public List<PrefetchItem> prefetchList;
}
