/*
 * Result of a config fetch. On success an empty version disables prefetch, and an error disables
 * it too.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch;

import com.norrerel.watlas.commonui.ext.dataprefetch.model.PrefetchPageItem;

import java.util.List;

public interface IPrefetchConfigUpdateCallback {
    void onSuccess(String prefetchConfigVersion, List<PrefetchPageItem> prefetchPageList);

    void onError(String message);
}
