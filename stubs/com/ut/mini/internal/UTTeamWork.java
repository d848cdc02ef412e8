/*
 * Stand-in for the UT analytics SDK's UTTeamWork: starts exposure tracking of a page (nothing is tracked).
 */
package com.ut.mini.internal;

import android.app.Activity;

public class UTTeamWork {
    private static final UTTeamWork INSTANCE = new UTTeamWork();

    public static UTTeamWork getInstance() {
        return INSTANCE;
    }

    public void startExpoTrack(Activity activity) {
    }
}
