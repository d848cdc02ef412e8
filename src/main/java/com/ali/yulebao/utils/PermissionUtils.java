/*
 * Queries camera, overlay and other app-op or manifest permission state for the calling package.
 * From KitKat on, checks call AppOpsManager's checkOp by reflection in invokeAppOpsCheck, passing
 * the op code, Binder.getCallingUid and the package name. Below KitKat, the camera and overlay
 * checks fall back to PackageManager.checkPermission. Every query catches all Throwables, and each
 * method maps a failure to its own fixed result: STATE_ERROR for the state methods, false for the
 * strict checks, and true for the OrUnknown and OrEmpty ones.
 */
package com.ali.yulebao.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

public class PermissionUtils {
    public static final String TAG = "c";

    /**
     * getAppOpState passes the raw checkOp mode through unchanged, so its results can be compared
     * with these constants by number only. getPermissionState yields only GRANTED, DENIED or
     * ERROR.
     */
    public static final int STATE_GRANTED = 0;
    public static final int STATE_DENIED = 1;
    public static final int STATE_IGNORED = 2;
    public static final int STATE_DEFAULT = 3;
    public static final int STATE_ERROR = 4;

    /**
     * On KitKat and later, the result is the raw mode of app-op code 26. Earlier versions map the
     * manifest CAMERA permission to GRANTED or DENIED.
     */
    public static int getCameraPermissionState(@NonNull final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getAppOpState(context, 26);
        }

        return getPermissionState(context, Manifest.permission.CAMERA);
    }

    /**
     * True only when app-op 24 reports MODE_ALLOWED; a failed lookup gives false. The literal 19
     * is the KitKat API level.
     */
    @TargetApi(value = Build.VERSION_CODES.KITKAT)
    public static boolean canDrawOverlays(@NonNull final Context context) {
        if (Build.VERSION.SDK_INT >= 19) {
            return isAppOpAllowed(context, 24);
        }

        return isPermissionGranted(context, Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    /**
     * Uses app-op 11 with the permissive check, so an unknown result counts as allowed. Before
     * KitKat it always returns true.
     */
    public static boolean isPermissionOpAllowed(@NonNull final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return isAppOpAllowedOrUnknown(context, 11);
        }

        return true;
    }

    /**
     * An empty name gives STATE_ERROR, as does any exception from the package manager.
     */
    public static int getPermissionState(@NonNull final Context context, final String permission) {
        if (TextUtils.isEmpty(permission)) {
            return STATE_ERROR;
        }

        boolean isGranted = false;
        try {
            isGranted = context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            LogUtils.debug(TAG, e.toString());
            return STATE_ERROR;
        }
        return isGranted ? STATE_GRANTED : STATE_DENIED;
    }

    /**
     * Returns checkOp's mode unchanged. It returns STATE_ERROR when reflection fails or returns
     * null, or when the SDK is below KitKat.
     */
    public static int getAppOpState(@NonNull final Context context, final int permissionOp) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                Integer result = invokeAppOpsCheck(appOps, "checkOp", new Object[]{permissionOp, Binder.getCallingUid(), context.getPackageName()});
                return result == null ? STATE_ERROR : result;
            } catch (Throwable e) {
                LogUtils.debug(TAG, e.toString());
            }
        }

        return STATE_ERROR;
    }

    @TargetApi(value = Build.VERSION_CODES.KITKAT)
    public static boolean isAppOpAllowed(@NonNull final Context context, final int permissionOp) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                Integer result = invokeAppOpsCheck(appOps, "checkOp", new Object[]{permissionOp, Binder.getCallingUid(), context.getPackageName()});
                // Comparing the Integer with the int constant unboxes it, so the null test must
                // come first.
                return result == null ? false : (result == AppOpsManager.MODE_ALLOWED);
            } catch (Throwable e) {
                LogUtils.debug(TAG, e.toString());
            }
        }

        return false;
    }

    @TargetApi(value = Build.VERSION_CODES.KITKAT)
    public static boolean isAppOpAllowedOrUnknown(@NonNull final Context context, final int permissionOp) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                Integer result = invokeAppOpsCheck(appOps, "checkOp", new Object[]{permissionOp, Binder.getCallingUid(), context.getPackageName()});
                // A null result, an exception or an old SDK all count as allowed. Only a definite
                // mode other than MODE_ALLOWED returns false.
                return result == null ? true : (result == AppOpsManager.MODE_ALLOWED);
            } catch (Throwable e) {
                LogUtils.debug(TAG, e.toString());
            }
        }

        return true;
    }

    /**
     * Looks up a public method with an (int, int, String) signature on the runtime class and
     * invokes it. Any lookup, access or invocation error, or a non-Integer return value, is logged
     * and yields null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static Integer invokeAppOpsCheck(@NonNull Object appOpsManager, String checkMethodName, @NonNull Object[] checkMethodParams) {

        try {
            Class<?> clazz = appOpsManager.getClass();
            Method method = clazz.getMethod(checkMethodName, new Class<?>[]{int.class, int.class, String.class});
            if (method != null) {
                method.setAccessible(true);
                return (Integer) method.invoke(appOpsManager, checkMethodParams);
            }
        } catch (Throwable e) {
            LogUtils.debug(TAG, e.toString());
        }

        return null;
    }

    /**
     * Empty names and exceptions both give false.
     */
    public static boolean isPermissionGranted(@NonNull final Context context, final String permission) {
        if (TextUtils.isEmpty(permission)) {
            return false;
        }

        try {
            return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            LogUtils.debug(TAG, e.toString());
            return false;
        }
    }

    /**
     * Uses the opposite defaults to isPermissionGranted: an empty name or an exception counts as
     * granted.
     */
    public static boolean isPermissionGrantedOrEmpty(@NonNull final Context context, final String permission) {
        if (TextUtils.isEmpty(permission)) {
            return true;
        }

        try {
            return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            LogUtils.debug(TAG, e.toString());
            return true;
        }
    }
}
