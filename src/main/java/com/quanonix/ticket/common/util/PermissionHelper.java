/*
 * Wraps Android runtime-permission handling: checking, requesting and verifying a
 * required-permission list (EMPTY_PERMISSIONS, which has no entries), plus a camera-specific check
 * and request. When the user denies access, a help dialog can send them to the app's system
 * settings page. Permission checks use the application context taken from TicketBaseApplication. A
 * request made through an Activity is answered later in that Activity's
 * onRequestPermissionsResult, where verifyGrantResults reads the outcome.
 */
package com.quanonix.ticket.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class PermissionHelper {

    /**
     * Application context rather than an Activity, so isPermissionDenied can check permissions
     * without holding a screen.
     */
    private Context appContext;

    /**
     * 请求权限码
     */
    public static final int REQUEST_CODE = 100; // (0x00000064)
    public static final int ONE = 1;
    public static final int ZERO = 0;
    private static PermissionHelper instance;
    public PermissionHelper(){
        appContext = TicketBaseApplication.getInstance().getApplicationContext();
    }

    // 每次调用都返回新的实例
    public static PermissionHelper getInstance(){
        // Every call builds a fresh helper; the static instance field is not assigned here.
        return new PermissionHelper();
    }

    /**
     * 所需的全部权限
     */
    public static final String[] EMPTY_PERMISSIONS = new String[0];


    // 请求全部所需权限
    public void requestPermissions(Activity activity) {
        // The result reaches the activity's onRequestPermissionsResult tagged with REQUEST_CODE
        // (100).
        ActivityCompat.requestPermissions(activity, EMPTY_PERMISSIONS, REQUEST_CODE);
    }


    /**
     * 检查权限
     *
     * @return 全部已授权或不需要申请运行时权限，否则返回false
     */
    public boolean hasAllPermissions() {
        if (!isRuntimePermissionRequired()) {
            return true;
        }
        // EMPTY_PERMISSIONS has no entries, so the loop body never runs and the method returns
        // true on every API level.
        for (String permission : EMPTY_PERMISSIONS) {
            if (isPermissionDenied(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 验证权限是否都通过
     */
    public boolean verifyGrantResults(@NonNull int[] grantResults) {
        // Only PERMISSION_DENIED fails the check; any other value passes, and an empty array
        // yields true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_DENIED)
                continue;
            else
                return false;
        }
        return true;

    }


    // 设备是否有相机
    public boolean hasCameraFeature() {
        boolean result = false;
        PackageManager pm = TicketBaseApplication.getInstance().getPackageManager();

        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            result = true;
        }

        return result;
    }

    //请求相机权限的方法
    public boolean requestCameraPermission(final Activity context, final int REQUEST_CAMERA) {
        // Starts as granted so that below API 23, where permissions are granted at install, the
        // method returns true without checking.
        int permissionCheck = PackageManager.PERMISSION_GRANTED;
//动态权限
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                // The request is asynchronous: false means the user has been asked but has not yet
                // granted it, and the answer arrives in the activity's onRequestPermissionsResult
                // under REQUEST_CAMERA.
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);

                return false;
            } else {

                return true;
            }
        } else {
//同静态
            return true;
        }
    }

    /**
     * 权限是否被拒绝
     */
    public boolean anyPermissionDenied(String... permissions) {
        // Stops at the first denied permission; with no arguments the loop is skipped and false is
        // returned.
        for (String p : permissions) {
            if (isPermissionDenied(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限是否被拒绝
     */
    private boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 是否需要申请运行时权限
     */
    public boolean isRuntimePermissionRequired() {
        // API 23 (M) is the first level with runtime permission prompts.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }



    /**
     * 弹出对话框，提示用户当前权限不足
     */
    public void showPermissionDialog(final Activity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(AppResources.StringRes.help);
        dialog.setMessage(AppResources.StringRes.string_help_text);
        dialog.setNegativeButton(AppResources.StringRes.quit, new DialogInterface
                .OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        dialog.setPositiveButton(AppResources.StringRes.settings, new DialogInterface
                .OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings(activity);
            }
        });
        // Not cancelable, so the user must pick a button; the quit listener does nothing, so
        // choosing it just closes the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    private static final String PACKAGE_SCHEME = "package:";

    /**
     * 打开APP的详情页面
     */
    private void openAppSettings(Activity activity) {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // For package com.example.app this builds "package:com.example.app", which tells the
        // details-settings screen which app to show.
        Uri uri = Uri.parse(PACKAGE_SCHEME + activity.getPackageName());
        intent.setData(uri);
        activity.startActivity(intent);
    }


}
