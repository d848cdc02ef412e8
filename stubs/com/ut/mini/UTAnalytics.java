/*
 * Stand-in for the UT analytics SDK's UTAnalytics entry point. Analytics upload is not part of the
 * stand-in: it accepts the app's registration and hands out one tracker that sends nothing.
 */
package com.ut.mini;

import android.app.Application;

public class UTAnalytics {
    private static final UTAnalytics INSTANCE = new UTAnalytics();

    private final UTTracker defaultTracker = new UTTracker();

    public static UTAnalytics getInstance() {
        return INSTANCE;
    }

    public void turnOffAutoPageTrack() {
    }

    public void setAppApplicationInstance(Application application, IUTApplication utApplication) {
    }

    public void updateUserAccount(String userNick, String userId) {
    }

    public UTTracker getDefaultTracker() {
        return defaultTracker;
    }
}
