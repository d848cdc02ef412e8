/*
 * Thin static wrappers over WindVane's standard event center. They push a named event with a
 * string payload to JavaScript, either into one given web view or to all of them.
 */
package com.norrerel.watlas.h5.event;

import android.taobao.windvane.standardmodal.WVStandardEventCenter;
import android.taobao.windvane.webview.IWVWebView;

public class EventNotifier {
    public static void postNotificationToView(IWVWebView webView,
                                                     String eventName, String eventParam) {
        WVStandardEventCenter.postNotificationToJS(webView, eventName, eventParam);
    }

    /**
     * 向所有view发送消息
     */
    public static void postNotificationToJs(String eventName,String eventParam){
        WVStandardEventCenter.postNotificationToJS(eventName, eventParam);
    }
}
