/*
 * Reads a stored timestamp from shared preferences and checks whether it falls on today, returning
 * early when it does unless the caller forces the check to be skipped.
 */
package com.quanonix.ticket.app.ui.binding;

import android.app.Activity;

import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.SharedPrefsUtils;

public class LastTimeGuard {

    /**
     * Shared-preferences key under which the timestamp is read.
     */
    public static final String LAST_TIME_KEY = "lastTime";

    public static void clearState(Activity activity) {
    }

    public static void skipIfShownRecently(Activity activity, boolean forceShow, boolean
            updateState) {
        long lastTime = SharedPrefsUtils.getLong(activity, LAST_TIME_KEY);
        // Nothing follows the early return, so this currently has no effect.
        if (DateUtils.isToday(lastTime) && !forceShow) {
            return;
        }
    }
}
