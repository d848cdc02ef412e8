/*
 * Forwards network request and response events to an analyzer object that is created by reflection
 * inside a lazily built singleton. If that object cannot be created, it stays null, isEnabled
 * reports false and every event is dropped. Both callbacks reduce their argument to strings plus a
 * one-entry bizType map and pass them to sendToAnalyzer. sendToAnalyzer looks up sendMessage on
 * every call, and any failure is logged instead of thrown.
 */
package com.alibaba.aliweex.interceptor;

import android.content.Context;

import androidx.annotation.Nullable;

import com.taobao.weex.WXEnvironment;
import com.taobao.weex.utils.WXLogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public class NetworkInspector implements IWeexAnalyzerInspector {

    private static final String TAG = "NetworkInspectorImpl";

    private static NetworkInspector instance;

    // Created by reflection; stays null if the class cannot be loaded.
    @Nullable
    private Object analyzer;

    /**
     * Double-checked creation under the class lock, so racing first callers normally share one
     * instance.
     */
    public static NetworkInspector getInstance() {
        if (null == instance) {
            synchronized (NetworkInspector.class) {
                if (null == instance) {
                    instance = new NetworkInspector();
                }
            }
        }
        return instance;
    }

    /**
     * Needs a constructor taking a Context; it is given the application from WXEnvironment. Any
     * failure, such as the class not loading, is logged at debug level.
     */
    private NetworkInspector() {
        try {
            Constructor constructor = Class.forName("com.taobao.weex.analyzer.core.e")
                            .getDeclaredConstructor(new Class[]{Context.class});
            analyzer = constructor.newInstance(WXEnvironment.getApplication());
        } catch (Exception e) {
            WXLogUtils.d(TAG, e.getMessage());
        }
    }

    @Override
    public void onRequest(String bizType, IWeexAnalyzerInspector.InspectorRequest request) {
        // Null headers are sent as null rather than as a string; bizType travels in an immutable
        // single-entry map.
        sendToAnalyzer("request", request.url, request.method,
                        request.headers == null ? null : request.headers.toString(),
                        Collections.singletonMap("bizType", bizType));
    }

    @Override
    public void onResponse(String bizType, IWeexAnalyzerInspector.InspectorResponse response) {
        // Data and headers are joined with "|": data "ok" with headers {a=b} gives "ok|{a=b}".
        // Without headers only the data is sent, and null data becomes the text "null".
        sendToAnalyzer("response", response.url,
                        response.data + (response.headers != null ? "|" + response.headers.toString() : ""),
                        response.status, Collections.singletonMap("bizType", bizType));
    }

    @Override
    public boolean isEnabled() {
        // Both the debuggable-build flag and a loaded analyzer are required.
        return WXEnvironment.isApkDebugable() && null != analyzer;
    }

    /**
     * getDeclaredMethod only sees methods declared on the analyzer's own runtime class, not
     * inherited ones.
     */
    private void sendToAnalyzer(String type, String data, String uri, String extra, Map<String, String> extraInfo) {
        if (null == analyzer) {
            return;
        }
        try {
            Class clazz = analyzer.getClass();
            Method method = clazz.getDeclaredMethod("sendMessage", new Class[]{
                            String.class, String.class, String.class, String.class, Map.class});
            method.invoke(analyzer, type, data, uri, extra, extraInfo);
        } catch (Exception e) {
            WXLogUtils.e(TAG, e.getMessage());
        }
    }
}
