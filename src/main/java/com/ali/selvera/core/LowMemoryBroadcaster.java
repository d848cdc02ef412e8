/*
 * Turns a low-memory event into a local broadcast inside the app. The type picks a Java or native
 * action, and the level travels as a string extra named "level".
 */
package com.ali.selvera.core;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ali.selvera.context.SelveraContext;

/**
 * 用于在低内存时发送本地广播
 */
public class LowMemoryBroadcaster {

    private static  final  String EXTRA_LEVEL = "level";
    private static final String JAVA_ACTION = "com.taobao.taobao.JAVA_LOW_MEMORY_ACTION";
    private static final String NATIVE_ACTION = "com.taobao.taobao.NATIVE_LOW_MEMORY_ACTION";

    /**
     * 广播低内存
     *
     * @param type  低内存触发的类型
     * @param level 在发送广播时携带的等级
     */
    public static void broadcast(String type, SelveraLevel level) {

        if ("java".equals(type)) {
            sendBroadcast(JAVA_ACTION, level);
        } else if ("native".equals(type)) {
            sendBroadcast(NATIVE_ACTION, level);
        } else {
            // Any type other than "java" or "native", null included, goes out on the native
            // action.
            sendBroadcast(NATIVE_ACTION, level);
        }
    }

    private static void sendBroadcast(String action, SelveraLevel level) {
        Context context = SelveraContext.getInstance().getContext();

        // The context must already be set by Selvera.init, or this local broadcast has nothing to
        // bind to.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent(action);
        // Receivers get the level's toString() text, not the enum value.
        intent.putExtra(EXTRA_LEVEL, level.toString());
        localBroadcastManager.sendBroadcast(intent);
    }
}
