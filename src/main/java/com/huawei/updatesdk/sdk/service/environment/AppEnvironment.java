/*
 * Holds the application Context for the SDK as one shared instance. initialize must run before
 * getInstance returns anything other than null. The static instance is read and written only under
 * LOCK. The ConnectivityManager is looked up on first request and cached.
 */
package com.huawei.updatesdk.sdk.service.environment;

import android.content.Context;
import android.net.ConnectivityManager;

public class AppEnvironment {
    private static final Object LOCK = new Object();
    private static AppEnvironment instance;
    private ConnectivityManager connectivityManager = null;
    private Context context;

    public AppEnvironment(Context context) {
        // Keeps the application-wide context rather than the caller's, so the shared instance does
        // not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static AppEnvironment getInstance() {
        synchronized (LOCK) {
            return instance;
        }
    }

    public static void initialize(Context context) {
        synchronized (LOCK) {
            // A second initialize call keeps the first instance and ignores its context.
            if (instance == null) {
                instance = new AppEnvironment(context);
            }
        }
    }

    /**
     * 网络相关
     */
    public ConnectivityManager getConnectivityManager() {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }

    /**
     * Context
     */
    public Context getContext() {
        return context;
    }

    public String getFilesDirPath() {
        // Returns an empty string instead of throwing when there is no context or files directory.
        if (context == null || context.getFilesDir() == null) {
            return "";
        }
        return context.getFilesDir().getAbsolutePath();
    }
}
