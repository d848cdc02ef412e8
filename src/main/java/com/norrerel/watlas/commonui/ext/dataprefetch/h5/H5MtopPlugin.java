/*
 * Registers a WindVane plugin under the name MtopWVPlugin that first offers each call to the
 * prefetch adapter. When prefetch does not take the call, it is forwarded to the ordinary Mtop
 * request path in the parent class.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch.h5;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.taobao.windvane.jsbridge.WindVaneInterface;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.fastjson.JSONObject;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.ext.dataprefetch.DataPrefetchManager;
import com.norrerel.watlas.commonui.ext.dataprefetch.PrefetchJsonUtils;

/**
 * 以MtopWVPlugin名称注册的Mtop插件，预取未处理时走普通请求
 *
 */
public class H5MtopPlugin extends MtopPluginBase {
    private String tag = "DataPrefetch.H5MtopPlugin";

    /**
     * 注册方法.
     */
    public static void register() {
        // Registering the class under this name routes H5 calls to MtopWVPlugin into call below.
        WVPluginManager.registerPlugin("MtopWVPlugin", H5MtopPlugin.class);
    }

    @WindVaneInterface
    @Override
    public void call(final WVCallBackContext context, final String params) {
        if (Watlas.getConfig().isDebug()) {
            LogUtils.verbose(tag, "" + params);
        }

        // paramObject stays null when params is not valid JSON. prefetchFromH5 then returns false,
        // and the original string is forwarded unchanged.
        JSONObject paramObject = null;
        try {
            paramObject = JSONObject.parseObject(params);
        } catch (Exception e) {
            LogUtils.debug(tag, "" + e);
        }

        // 预取数据调用
        boolean prefetchHandledFlag = false;

        if (DataPrefetchManager.isPrefetchEnabled()) {
            prefetchHandledFlag = DataPrefetchManager.getInstance().getRequestAdapter().prefetchFromH5(paramObject, context);
        }

        // The fallback runs only when prefetch is switched off or the adapter declined. When
        // prefetchFromH5 returned true, its callback answers the page instead.
        if (!prefetchHandledFlag) {
            // addPrefetchToParams is applied with the "param" key, the key parseParams in
            // XMtopBridge reads the payload from. The re-serialized object is then sent in place
            // of the original string.
            PrefetchJsonUtils.addPrefetchToParams("param", paramObject);
            super.call(context, paramObject != null ? paramObject.toJSONString() : params);
        }
    }
}
