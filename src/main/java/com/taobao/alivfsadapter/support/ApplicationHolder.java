/*
 * Finds the process's Application by reflection on ActivityThread and caches it in one static
 * field, which both the static getApplication and the instance getContext read and fill. A failed
 * lookup leaves the field null, so the next call tries the reflection again.
 */
package com.taobao.alivfsadapter.support;

import android.app.Application;
import android.content.Context;

import androidx.annotation.UiThread;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ApplicationHolder {
    private static Application application;

    @UiThread
    public static synchronized Application getApplication() {
        // Only a non-null result short-circuits; null from an earlier failure falls through to a
        // retry.
        if (application != null) {
            return application;
        }
        application = fetchApplication();
        return application;
    }

    // Reads the initial Application from ActivityThread via reflection; null on failure.
    @UiThread
    private static Application fetchApplication() {
        Application result = null;

        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            Field initialApplication = activityThreadClass.getDeclaredField("mInitialApplication");
            initialApplication.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver and its
            // result is the object whose field is read.
            result = (Application)initialApplication.get(currentActivityThread.invoke((Object)null));
        } catch (Exception e) {
        }

        return result;
    }

    @UiThread
    public synchronized Context getContext() {
        if (application == null) {
            application = fetchApplication();
        }
        // Returns null instead of throwing when the Application cannot be found.
        return application == null ? null : application.getApplicationContext();
    }
}
