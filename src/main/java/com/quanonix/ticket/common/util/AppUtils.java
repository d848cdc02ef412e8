/*
 * Reads facts about the running app and device, and performs two app-level actions: opening the
 * system installer for an APK and relaunching the app. Version and files-directory lookups use the
 * TicketBaseApplication instance. The device, debug, meta-data and install helpers use the Context
 * the caller passes. Failed lookups are caught and turned into fallback values rather than thrown:
 * empty strings, zero, false or fixed identifiers.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import androidx.core.content.FileProvider;

import com.prisaro.mcopsdk.common.util.StringUtils;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger;

import java.io.File;

public class AppUtils {
    private static final String TAG = "c";

    /**
     * 获取版本名称
     */
    public static String getVersionName() {
    	// The lookup is for the app's own package, so NameNotFoundException is not expected. If it
    	// does happen, the result falls back to an empty string, and so does a null versionName.
    	Context context = TicketBaseApplication.getInstance();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
        	// 参数一:包名 
        	// 参数二:具体的附加信息(版本，权限，签名...)一般写0
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.errorWithException(TAG, e);
        }
        return (packageInfo != null && packageInfo.versionName != null) ? packageInfo.versionName : "";
    }
    
    /**
     * 获取版本code
     */
    public static int getVersionCode() {
    	Context context = TicketBaseApplication.getInstance();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.errorWithException(TAG, e);
        }
        // A failed lookup returns 0, which callers cannot tell apart from a real version code of
        // 0.
        return (packageInfo != null) ? packageInfo.versionCode : 0;
    }
    
    /**
     * 获取文件路径
     */
    public static String getFilesDirPath() {
    	return TicketBaseApplication.getInstance().getFilesDir().getAbsolutePath();
    }
    
    /**
     * return the device id
     * @param context the context
     * @return the device id
     */
    public static String getDeviceId(Context context) {
        // Any failure, such as a SecurityException when the phone-state permission is missing, is
        // caught and answered with the fixed fallback. Because an empty ID gets the same fallback,
        // the result is never empty.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            if (StringUtils.isEmpty(deviceId)) {
                deviceId = "D1C91C6EA9E79D5";
            }
            return deviceId;
        } catch (Exception e) {
            Logger.debug("SystemService EquipmentIMSI", e.toString());
        }
        return "D1C91C6EA9E79D5";
    }

    public static String getSubscriberId(Context context) {
        // Follows the getDeviceId pattern for the subscriber ID, but logs failures at error level.
        // A fixed fallback is returned when the ID is empty or the call throws.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String subscriberId = tm.getSubscriberId();
            if (StringUtils.isEmpty(subscriberId)) {
                subscriberId = "D1C91C6EA9E79D50";
            }
            return subscriberId;
        } catch (Exception e) {
            Logger.error("SystemService EquipmentIMSI", e.toString());
        }
        return "D1C91C6EA9E79D5";
    }

    public static boolean isDebuggable(Context context) {
        try {
            // Tests the FLAG_DEBUGGABLE bit in the application flags. Any exception gives false.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return false;
    }
    
    /**
     * 安装Apk
     * 
     * @param context
     * @param file
     */
    public static void installApk(Context context, File file) {
        String authority = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24, plain file URIs passed to other apps are rejected. The APK is therefore
        // exposed through a FileProvider whose authority must be the package name plus
        // ".fileprovider" as declared in the manifest, and the installer gets read access to that
        // URI.
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            //参数1 上下文, 参数2 authority, 参数3 File
            uri = FileProvider.getUriForFile(context, authority + ".fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);

        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);

    }

    /**
     * 获取AndroidManifest.xml文件中配置的meta-data整数值
     *
     * @param context
     * @param key
     * @return
     */
    public static String getMetaDataValue(Context context, String key) {
        ApplicationInfo appInfo = null;
        try {
            // A key missing from the meta-data Bundle gives "0", because Bundle.getInt defaults to
            // 0. The int becomes a String through concatenation.
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String channel = appInfo.metaData.getInt(key) + "";
        return channel;
    }

    /**
     * 重启App
     */
    public static void restartApp(final Class activityClass){
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread. After 500 ms the activity starts in a new
        // task, which a start from the application context needs. Only after that is the current
        // process killed.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() { 
            	Intent intent = new Intent(TicketBaseApplication.getInstance(), activityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TicketBaseApplication.getInstance().startActivity(intent);
                // 将当前进程杀掉
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        };
        handler.postDelayed(runnable,500);
    }
}
