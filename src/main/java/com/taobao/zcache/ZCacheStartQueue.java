package com.taobao.zcache;

import android.app.Application;

import com.taobao.zcachecorewrapper.log.ZCacheLog;

import java.io.Serializable;
import java.util.HashMap;

public class ZCacheStartQueue implements Serializable{
    /**
     * Hands the application to the cache, logs and starts the update queue; the config is not
     * read here.
     */
    public void init(Application application, HashMap<String, Object> config) {
        ZCacheManager.getInstance().setContext(application);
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
