/*
 * Wraps the Umeng analytics SDK as a lazily created singleton that reports page resume and pause
 * events. Calling init before getInstance configures the SDK with a key; if getInstance runs
 * first, init finds an existing instance and never configures it.
 */
package com.quanonix.ticket.common.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class AnalyticsManager {
    private static AnalyticsManager instance;

    private AnalyticsManager() {

    }

    private AnalyticsManager(Context context, String umengKey) {
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, umengKey);
    }

    /**
     * 获取单例
     *
     * @return 返回此单例
     */
    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }

        return instance;
    }

    public static void init(Context context, String umengKey) {
        if (instance == null) {
            instance = new AnalyticsManager(context, umengKey);
        }
    }

    /**
     * Null contexts are ignored rather than passed to MobclickAgent; pagePause behaves the same
     * way.
     */
    public void pageResume(Context context) {
        if (context == null) {
            return;
        }

        MobclickAgent.onResume(context);
    }

    public void pagePause(Context context) {
        if (context == null) {
            return;
        }

        MobclickAgent.onPause(context);
    }
}
