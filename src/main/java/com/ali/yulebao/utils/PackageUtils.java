/*
 * Wraps Android package and activity queries: it launches install, uninstall, store and settings
 * screens through intents, checks whether packages are installed or are system apps, reads this
 * app's version and APK path, tells whether the app is in front, and fingerprints the signing
 * certificate. Each method takes the Context or PackageManager it needs on every call, and the
 * cached version name is the only state kept between calls. The intent launchers add
 * FLAG_ACTIVITY_NEW_TASK, and most lookups print or log exceptions and return a fallback value.
 */
package com.ali.yulebao.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

public class PackageUtils {

    public static final int CODE_INTERFACE = -1;
    public static final int CODE_BYTE = -2;
    public static final int CODE_CASE = -3;
    public static final int CODE_CHAR = -4;
    public static final int CODE_ELSE = -5;
    public static final int CODE_GOTO = -6;
    public static final int CODE_LONG = -7;
    public static final int CODE_THIS = -8;
    public static final int CODE_VOID = -9;
    public static final int CODE_BREAK = -10;
    public static final int CODE_CATCH = -11;
    public static final int CODE_CLASS = -12;
    public static final int CODE_CONST = -13;
    public static final int CODE_FINAL = -14;
    public static final int CODE_FLOAT = -15;
    public static final int CODE_SHORT = -16;
    public static final int CODE_SUPER = -17;
    public static final int CODE_THROW = -18;
    public static final int CODE_WHILE = -19;
    public static final int CODE_DOUBLE = -20;
    public static final int CODE_IMPORT = -21;
    public static final int CODE_NATIVE = -22;
    public static final int CODE_PUBLIC = -23;
    public static final int CODE_RETURN = -24;
    public static final int CODE_FINALLY= -106;

    public static final int CODE_CONTINUE = -110;
    public static final int CODE_ABSTRACT = -109;
    public static final int CODE_STRICTFP = -1000000;
    public static final int CODE_PRIVATE= -108;
    public static final int CODE_PACKAGE= -107;
    public static final int CODE_TRY = -1;
    public static final int CODE_PROTECTED = -2;
    public static final int CODE_TRANSIENT = -3;
    public static final int CODE_IMPLEMENTS = -4;
    public static final int CODE_VOLATILE = 1;
    public static final int CODE_STATIC = -100;
    public static final int CODE_SWITCH = -101;
    public static final int CODE_THROWS = -102;
    public static final int CODE_BOOLEAN = -103;
    public static final int CODE_DEFAULT = -104;
    public static final int CODE_EXTENDS = -105;

    public static final int CODE_IF = 0;
    public static final int CODE_FOR = 1;
    public static final int CODE_NEW = 1;
    public static final int CODE_INT = 2;

    public static final int installApkCode(Context context, String filePath) {
        // Maps the install launch to 1 on success and -3 when the file check fails.
        return installApk(context, filePath) ? 1 : -3;
    }

    public static boolean installApk(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        boolean exists = file.exists();
        // The intent is sent only for an existing, regular, non-empty file. True means the
        // installer screen was requested, not that installation finished.
        if (exists && file.isFile() && file.length() > 0) {
            intent.setDataAndType(Uri.parse("file://" + filePath),
                    "application/vnd.android.package-archive");
            // NEW_TASK is required when context is not an Activity, such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            return true;
        }

        return false;
    }

    public static boolean uninstallApp(Context context,String _packageName){
        if(_packageName==null || _packageName.length()==0) {
            return false;
        }

        // Builds a package:<name> URI for the uninstall prompt. The method returns true once the
        // prompt is launched, whatever the user then chooses.
        Intent intent = new Intent(
                Intent.ACTION_DELETE,
                Uri.parse(new StringBuilder(32)
                        .append("package:")
                        .append(_packageName)
                        .toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        return true;
    }

    public static boolean isCurrentAppInstalled(Context context) {
        if(context==null) {
            return false;
        }

        // Checks the caller's own package through the same lookup chain as isAppInstalled.
        return isAppInstalled(context, context.getPackageName());
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if(context==null) {
            return false;
        }

        return isPackageInstalled(context, packageName);
    }

    public static boolean isSystemApp(PackageManager packageManager,String packageName) {
        if(packageManager==null || packageName == null || packageName.length() == 0)
            return false;

        try {
            // Flags 0 fetches only basic info. An unknown package raises NameNotFoundException and
            // ends in false.
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return info != null &&
                    (info.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns one of three results. It gives null when an input is missing or the task list cannot
     * be read. Otherwise it returns whether the top task's front activity belongs to packageName,
     * or false if reading that activity throws.
     */
    public static Boolean isAppOnTop(Context context,String packageName){
        if(context == null || StringUtils.isEmpty(packageName))
            return null;

        ActivityManager activityManager = (ActivityManager)context.getSystemService(context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = null;

        try {

            // Asks for only the most recent task. A SecurityException or NullPointerException is
            // printed and leaves tasks null.
            tasks= activityManager.getRunningTasks(1);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        if (ListUtils.isEmpty(tasks))
            return null;

        try {
            return packageName.equals(tasks.get(0).topActivity.getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public static int getVersionCode(Context context) {
        PackageManager pm = null;
        int versionCode = -1;

        // The assignment inside the condition fetches the PackageManager once and guards it
        // against null, and every failure path leaves -1.
        if (context != null && (pm = context.getPackageManager()) != null) {
            PackageInfo packageInfo = null;

            try {
                packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (packageInfo != null)
                versionCode = packageInfo.versionCode;

            packageInfo = null;
            pm = null;
        }

        context = null;

        return versionCode;
    }

    /**
     * Process-wide cache. Only a non-empty value short-circuits later calls, so an empty or null
     * result is looked up again next time.
     */
    private static String cachedVersionName;
    public static String getVersionName(Context context) {

        if(!TextUtils.isEmpty(cachedVersionName)){
            return cachedVersionName;
        }


        PackageManager pm = null;
        String version = "";

        if (context != null && (pm = context.getPackageManager()) != null) {
            PackageInfo packageInfo = null;

            try {
                packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch(RuntimeException e) {
                e.printStackTrace();
            }
            // versionName itself may be null, and that null is cached and returned.
            if (packageInfo != null)
                version = packageInfo.versionName;

            packageInfo = null;
            pm = null;
        }

        context = null;

        cachedVersionName = version;
        return cachedVersionName;
    }

    @SuppressWarnings("static-access")
    public static String getApkPath(Context context) {
        if (context == null)
            return null;

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // sourceDir is the path of the installed base APK file.
        if (packageInfo != null)
            return packageInfo.applicationInfo.sourceDir;

        return null;
    }

    public static void openMarket(Context context) {
        if (context == null)
            return;

        String url = "market://details?id=" + context.getPackageName();
        String error = "艾玛，没装Android应用市场哟~";
        // 打开应用市场
        Intent goMarket = new Intent(Intent.ACTION_VIEW);
        goMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        goMarket.setData(Uri.parse(url));
        // resolveActivity first checks that some activity can handle the URI, so a device without
        // a store shows the toast instead of throwing ActivityNotFoundException.
        if (goMarket.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(goMarket);
        } else {
            // 没有可用的应用市场时Toast提示
            ToastUtils.show(context, error);
        }

    }

    public static boolean isAppInForeground(Context applicationContext) {
        ActivityManager am = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);

        // Matches the process whose name equals the package name, which is the app's default main
        // process. If no such process is running, the result is false.
        for(ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
            if(appProcess.processName.equals(applicationContext.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts, so visible or service importance returns
                // false.
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }

        return false;
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        // get the info from the currently running task
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);

        // Compares the top task's front activity with this package. This app on top gives false,
        // another app on top gives true, and an empty list gives false.
        if (!taskList.isEmpty()) {
            ActivityManager.RunningTaskInfo topTaskInfo = taskList.get(0);
            if (topTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                return false;
            }
            return true;
        }

        return false;
    }

    public static void openAppSettings(Context context) {
        // Opens the system settings details screen for this package, addressed by a package: URI.
        Intent localIntent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    /**
     * Log tag used by isPackageInstalled.
     */
    public static final String TAG = "PackageUtils";

    /**
     * The method is synchronized on the class, so concurrent lookups run one at a time. Any
     * exception, including NameNotFoundException or a null context, is logged and reported as not
     * installed.
     */
    public static synchronized boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;

        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (Exception e) {
            LogUtils.error(TAG, e.getLocalizedMessage());
        }

        return packageInfo != null;
    }

    /**
     * Reads the first signing signature, parses it as an X.509 certificate and returns the MD5 of
     * the encoded certificate as colon-separated uppercase hex, such as 05:AB:... It returns null
     * when MD5 is unavailable or encoding fails.
     */
    public static String getSignatureMd5(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signatures = packageInfo.signatures;
        // Only signatures[0] is used, so any further signers do not affect the result.
        byte[] cert = signatures[0].toByteArray();

        // 将Signature转换成X509格式
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        X509Certificate c = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The digest covers the whole encoded certificate, not only its public key.
            byte[] publicKey = MessageDigest.getInstance("MD5").digest(c.getEncoded());
            String md5 = toColonHex(publicKey);
            return md5;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 转换成以冒号分隔的大写十六进制字符串,便于输出
     */
    private static String toColonHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // toHexString sign-extends a byte to int, so 0xAB becomes ffffffab and is trimmed to
            // its last two characters, while 0x05 becomes 5 and is padded to 05.
            String hex = Integer.toHexString(bytes[i]);
            int end = hex.length();

            if (end == 1)
                hex = "0" + hex;

            if (end > 2)
                hex = hex.substring(end - 2, end);

            ret.append(hex.toUpperCase());

            // Colons go between bytes, never after the last one.
            if (i < bytes.length - 1)
                ret.append(':');
        }
        return ret.toString();
    }
}
