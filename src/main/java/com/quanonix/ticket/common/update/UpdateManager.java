/*
 * Runs the app-update check and acts on its result, and keeps update bookkeeping in the app
 * settings cache. checkUpdate passes a listener to CheckVersionHelper. When a newer version is
 * reported, the listener broadcasts ACTION_UPDATE locally, records that version, and has a force
 * or optional handler prompt the user. When the app is already current, it clears the recorded
 * version instead. Receivers added through registerReceiver get the broadcast, and the other
 * static helpers read and write cache keys for the ignored version, the downloaded APK path and
 * the APK MD5.
 */
package com.quanonix.ticket.common.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ali.yulebao.utils.StringUtils;
import com.ali.yulebao.utils.ToastUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.setting.SettingUtil;
import com.norrerel.watlas.util.AppVersionUtil;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.update.checkversion.CheckVersionHelper;
import com.quanonix.ticket.common.update.checkversion.model.UpdateInfo;
import com.quanonix.ticket.common.update.handler.ForceUpdateHandler;
import com.quanonix.ticket.common.update.handler.OptionalUpdateHandler;
import com.quanonix.ticket.common.update.handler.UpdateHandler;
import com.quanonix.ticket.common.widget.dialog.DialogManager2;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.File;

public class UpdateManager {

    /**
     * Action string shared by sendUpdateBroadcast and the filter in registerReceiver, so both
     * sides must use this constant.
     */
    public static final String ACTION_UPDATE = "com.norrerel.movipro.ACTION_UPDATE";

    /**
     * 最外面的升级逻辑，使用方法UpdateManager.checkUpdate()
     * @param activity 当前所在的Activity
     * @param packageName 应用包名
     * @param channel 不需要渠道信息可以不输入
     * @param versionName 版本名
     * @param isManually 是否是手动升级
     */
    public static void checkUpdate(final TicketBaseActivity activity, final String packageName, final String channel, String versionName, final boolean isManually) {

        CheckVersionHelper.checkUpdate(activity, packageName, channel, versionName, new CheckVersionHelper.UpdateListener() {
            @Override
            public void needUpdate(CheckVersionHelper.UpdateMode updateMode, UpdateInfo updateInfo) {
                FastSimpleLog.logMessage("checkVersion-->needUpdate():updateInfo=" + updateInfo.toString());

                // broadcast has new version event
                sendUpdateBroadcast();
                // Stores the offered version so getLatestVersion can report a pending update until
                // a later check finds the app current and clears it.
                saveLatestVersion(updateInfo.version);

                handleUpdateMode(activity, updateMode, updateInfo, isManually);

            }

            @Override
            public void alreadyLasted() {
                FastSimpleLog.logMessage("checkVersion-->alreadyLasted()");
                // The loading dialog is dismissed only on the up-to-date and error paths; on the
                // needUpdate path it is left to whatever code is shown next.
                DialogManager2.getInstance().dismissLoading();

                clearLatestVersion();

                // Automatic checks stay silent when nothing is new; only a check the user started
                // gets the "already latest" toast.
                if (isManually) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(activity, "已经是最新版了");
                        }
                    });
                }
            }

            @Override
            public void onError() {
                FastSimpleLog.logMessage("checkVersion-->onError()");
                DialogManager2.getInstance().dismissLoading();

                // Unlike the up-to-date path, the failure toast is shown whether or not the check
                // was manual.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(activity, "检查更新失败");
                    }
                });
            }
        });
    }

    /**
     * Only FORCE picks ForceUpdateHandler; every other mode falls to OptionalUpdateHandler, so a
     * newly added mode is treated as optional.
     */
    private static void handleUpdateMode(final TicketBaseActivity activity, CheckVersionHelper.UpdateMode updateMode, UpdateInfo updateInfo, boolean isManually) {
        UpdateHandler updateHandler;
        switch (updateMode) {
            case FORCE:
                updateHandler = new ForceUpdateHandler(activity, updateInfo, isManually);
                break;
            default:
                updateHandler = new OptionalUpdateHandler(activity, updateInfo, isManually);
        }
        updateHandler.showPrompt();
    }

    public static void registerReceiver(BroadcastReceiver broadcastReceiver){
        IntentFilter filter = new IntentFilter(UpdateManager.ACTION_UPDATE);
        // Uses the application context, so the registration does not depend on any activity;
        // callers must pair it with unregisterReceiver.
        LocalBroadcastManager.getInstance(Watlas.getApplication()).registerReceiver(broadcastReceiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver broadcastReceiver){
        LocalBroadcastManager.getInstance(Watlas.getApplication()).unregisterReceiver(broadcastReceiver);
    }

    private static void sendUpdateBroadcast(){
        final Intent intent = new Intent(ACTION_UPDATE);
        LocalBroadcastManager.getInstance(Watlas.getApplication()).sendBroadcast(intent);
    }

    public static String getApkMd5(Context context){
        // The key carries the installed version name, so an MD5 stored under one app version is
        // not found after the app's version name changes.
        return SettingUtil.getAppCache().getString("KEY_APK_MD5" + AppVersionUtil.getAppVersionName(Watlas.getApplication()));
    }

    /**
     * Compares case-insensitively; with no ignored version stored, or an empty one, every version
     * counts as not ignored.
     */
    public static boolean isIgnoredVersion(String destVersionName){
        String ignoredVersion = SettingUtil.getAppCache().getString("KEY_UPDATE_IGNORE_VERSION");
        if(TextUtils.isEmpty(ignoredVersion)){
            return false;
        }else if(ignoredVersion.equalsIgnoreCase(destVersionName)){
            return true;
        } else {
            return false;
        }
    }

    public static void setIgnoredVersion(String destVersionName){
        SettingUtil.getAppCache().putString("KEY_UPDATE_IGNORE_VERSION", destVersionName);
    }

    public static void saveDownloadedPath(String url, String md5, String downloadedPath){
        // The key joins the URL's hashCode with the MD5, so the same URL with a different MD5 gets
        // a separate entry; url must be non-null.
        SettingUtil.getAppCache().putString("KEY_DOWNLOADED_PATH" + url.hashCode() + md5, downloadedPath);
    }

    public static String getDownloadedPath(String url, String md5){

        String downloadedPath = SettingUtil.getAppCache().getString("KEY_DOWNLOADED_PATH" + url.hashCode() + md5);

        // Returns null when nothing was saved or when the saved file has since been deleted, so
        // callers get either null or a path that existed when checked.
        if(StringUtils.isEmpty(downloadedPath)){
            return null;
        }

        File checkFile = new File(downloadedPath);
        if(!checkFile.exists()){
            return null;
        }
        return downloadedPath;
    }

    public static void saveLatestVersion(String latestVersion){
        SettingUtil.getAppCache().putString("KEY_LATEST_VERSION", latestVersion);
    }

    public static String getLatestVersion(){
        return SettingUtil.getAppCache().getString("KEY_LATEST_VERSION");
    }

    public static void clearLatestVersion(){
        // Writes null rather than removing the key; getLatestVersion returns whatever the cache
        // yields for that stored null.
        SettingUtil.getAppCache().putString("KEY_LATEST_VERSION", null);
    }

}
