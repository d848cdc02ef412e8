package com.norrerel.watlas.commonui.ext.dataprefetch.weex;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.aliweex.adapter.module.mtop.WXMtopModule;
import com.alibaba.fastjson.JSONObject;
import com.norrerel.watlas.commonui.ext.dataprefetch.DataPrefetchManager;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

/**
 * The Weex "mtop" module with prefetch: a request whose data was prefetched is answered from the
 * prefetch, any other goes out as a normal mtop request.
 */
public class MovieproWeexMtopModule extends WXMtopModule {

    public static void register() {
        try {
            // Registered under "mtop", the name pages call, so their requests reach this class.
            WXSDKEngine.registerModule("mtop", MovieproWeexMtopModule.class);
        } catch (Exception e) {
            LogUtils.errorWithException("DataPrefetch", e);
        }
    }

    @JSMethod
    @Override
    public void request(JSONObject param, JSCallback onSuccess, JSCallback onFailed) {
        // The prefetch adapter is not asked while prefetch is off; when it returns false, the
        // request goes out normally.
        if (DataPrefetchManager.isPrefetchEnabled()
                && DataPrefetchManager.getInstance().getEventAdapter().prefetchFromWeex(param, onSuccess, onFailed)) {
            return;
        }
        super.request(param, onSuccess, onFailed);
    }
}
