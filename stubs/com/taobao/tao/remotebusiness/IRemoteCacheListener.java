/*
 * Stand-in for the mtop business layer's IRemoteCacheListener: a cached answer, told before the network's.
 */
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.BaseOutDo;

public interface IRemoteCacheListener extends MtopListener {
    void onCached(MtopCacheEvent event, BaseOutDo outputDo, Object requestContext);
}
