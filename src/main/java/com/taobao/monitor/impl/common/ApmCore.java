package com.taobao.monitor.impl.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds what the monitor needs everywhere: the application context, a main-thread handler and
 * the prefix of the names it reports.
 */
public class ApmCore {

    private static final ApmCore INSTANCE = new ApmCore();

    /**
     * Bound to the main looper when the class loads, so anything posted here runs on the main
     * thread whatever thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;

    private String prefix = "apm_";

    private ApmCore() {
    }

    public static ApmCore getInstance() {
        return INSTANCE;
    }

    public ApmCore setContext(Context context) {
        // Only the application context is kept, so holding it for the whole process does not keep
        // an activity alive. Null clears it.
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

    public Context getContext() {
        return context;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public String getPrefix() {
        return prefix;
    }

    public ApmCore setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }
}
