/*
 * Answers questions about the running app and its own process by scanning ActivityManager's list
 * of running app processes: the current process name, whether the package's default-named process
 * is foreground or background, and whether the caller runs in that process. It also starts an
 * activity without crashing when nothing resolves the intent, and reports the manifest's
 * debuggable flag. Every helper is independent except isDebuggable, which shares one static cache
 * across calls.
 */
package com.ali.yulebao.utils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import java.util.List;

public class ActivityProcessUtils {
	/**
	 * Null until the first isDebuggable call. After that it holds that call's answer for the life
	 * of the process, so later contexts are never consulted.
	 */
	private static Boolean debuggableCache = null;

	
	/**
	 * Returns false for a null context or intent, or when no activity matches. Any other exception
	 * thrown by startActivity still propagates to the caller.
	 */
	public static boolean startActivitySafely(Context context, Intent intent) {
		if (context == null || intent == null) {
			return false;
		}

		try {
			context.startActivity(intent);

			return true;
		} catch (ActivityNotFoundException e) {
			// no activity matches the intent
			e.printStackTrace();
			return false;
		}

	}
	
	/**
	 * Compares each running process's pid with this process's pid and returns the matching name,
	 * or null when no entry matches.
	 */
	public static String getCurrentProcessName(Context context) {
	    int pid = android.os.Process.myPid();
	    ActivityManager manager
	            = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
	        if (process.pid == pid) {
	            return process.processName;
	        }
	    }
	    return null;
	}
	
	 //判断应用程序是否在后台
    public static boolean isAppInBackground(Context context) {
        // Looks for the process whose name equals the package name and compares its importance
        // with IMPORTANCE_BACKGROUND exactly. Any other level, such as visible or service, gives
        // false. So do a null list and a missing entry, which means this method and
        // isAppInForeground can both return false at once.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)) {
                return (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
            }
        }
    	
        return false;
    }
    
    public static boolean isAppInForeground(Context context) {
        ActivityManager myActivityManager=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = myActivityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)) {
                // Only IMPORTANCE_FOREGROUND counts; for example a process that is visible but not
                // in front returns false.
                return (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
            }
        }
        return false;
    }
    
    
    /**
     * The caller is treated as the main process when its own process name equals the package name.
     * A null context, a missing manager, or a null or empty process list all give false.
     */
    public static boolean isMainProcess(final Context context)
    {
    	if ( context == null )
    	{
    		return false;
    	}
    	int pid = android.os.Process.myPid();
	    // Starting from an empty string lets the final equals run without a null check; when this
	    // pid is never found, the result is false.
	    String processName = "";
	    ActivityManager manager
	            = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    if ( manager == null )
	    {
	    	return false;
	    }
	    List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
	    if ( appProcesses == null)
	    {
	    	return false;
	    }
	    if ( appProcesses.size() == 0)
	    {
	    	return false;
	    }
	    for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
	        if (process.pid == pid) {
	            processName = process.processName;
	            break;
	        }
	    } 
	    
	    return processName.equals(context.getPackageName());
    }
    
    public static boolean isDebuggable(final Context context) {
    	// A missing ApplicationInfo yields false, and that false is cached like any other result.
    	if (ActivityProcessUtils.debuggableCache == null) {
    		ActivityProcessUtils.debuggableCache = context.getApplicationInfo() != null &&
    				(context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    	}
    	
    	return ActivityProcessUtils.debuggableCache.booleanValue();
    }
}
