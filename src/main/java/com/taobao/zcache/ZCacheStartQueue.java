package com.taobao.zcache;

import android.app.Application;

import com.taobao.zcache.log.ZCacheLog;

import java.io.Serializable;
import java.util.HashMap;

public class ZCacheStartQueue implements Serializable{
    /**
     * Both parameters are ignored; calling this only logs and starts the update queue, so any
     * config passed in has no effect here.
     */
    public void init(Application application, HashMap<String, Object> config) {
        ZCacheLog.info("ZCache3.0", "zcache start queue");
        startUpdateQueue();
    }

    /**
     * Static so the queue can be started without an instance; each call goes straight to the
     * ZCacheManager singleton.
     */
    public static void startUpdateQueue() {
        ZCacheManager.getInstance().startUpdateQueue();
    }
}
