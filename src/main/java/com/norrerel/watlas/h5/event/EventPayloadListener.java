/*
 * Answers WindVane events. Id 3005 succeeds only when its first argument is a String; any other
 * id, or a non-String first argument, is marked failed.
 */
package com.norrerel.watlas.h5.event;

import android.taobao.windvane.service.WVEventContext;
import android.taobao.windvane.service.WVEventListener;
import android.taobao.windvane.service.WVEventResult;

public class EventPayloadListener implements WVEventListener {
    @Override
    public WVEventResult onEvent(int id, WVEventContext context, Object... objects) {
        // Starts as success, and each failing branch clears the flag.
        WVEventResult result = new WVEventResult(true);
        switch (id){
            case 3005:
                if (objects[0] instanceof String){
                    String param = (String) objects[0];
                }else {
                    result.isSuccess = false;
                }
                break;
                default:
                    result.isSuccess = false;
                    break;
        }
        return result;
    }
}
