package com.norrerel.watlas.commonui.ext.dataprefetch;

import com.zenvelix.thunderbird.api.ThunderBirdCallback;

/***
 * 预加载回调
 */
public interface IPrefetchCallback extends ThunderBirdCallback {
}
