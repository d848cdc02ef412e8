/*
 * Base class for app-upgrade strategies: a subclass decides in showPrompt how the user is asked,
 * then calls startUpdate, which reuses a cached package or downloads a patch or full package
 * through DownloadHelper. A finished download goes through onDownloadComplete into verifyApk,
 * whose VerifyTask checks the MD5 off the main thread and installs the file on success. A download
 * failure, or DownloadHelper refusing to start, falls back to opening the URL in a browser. The
 * usingPatch flag set in startUpdate is read later by onDownloadComplete to decide whether to
 * cache the path.
 */
package com.quanonix.ticket.common.update.handler;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.update.FileMd5Util;
import com.quanonix.ticket.common.update.UpdateDialog;
import com.quanonix.ticket.common.update.UpdateManager;
import com.quanonix.ticket.common.update.checkversion.model.UpdateInfo;
import com.quanonix.ticket.common.update.download.DownloadCallback;
import com.quanonix.ticket.common.update.download.DownloadHelper;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.widget.dialog.DialogManager2;

import java.io.File;

/**
 * 升级方式策略基类
 */

public abstract class UpdateHandler {

    //基类中的参数
    //存储升级向面
    protected TicketBaseActivity activity;

    //升级信息
    protected UpdateInfo updateInfo;

    //是否为强制更新
    protected boolean force;

    //dialog 帮助类，根据子类方式不同，可能是 单独dialog, 也可能是 从 showUpdateDialog 的 button 中下载
    protected UpdateDialog dialogHelper;

    //是否使用的增量更新包
    private boolean usingPatch;

    /**
     * Creates an UpdateDialog bound to the same activity, so subclasses can show it and later
     * dismiss it through dialogHelper.
     */
    public UpdateHandler(TicketBaseActivity activity, UpdateInfo updateInfo, boolean force) {

        this.activity = activity;
        this.updateInfo = updateInfo;
        this.force = force;
        this.dialogHelper = new UpdateDialog(activity);
    }

    //提供2中升级方式，1、显示升级提示框 2、直接下载升级包
    public abstract void showPrompt();

    /**
     * 下载升级包
     * @param url
     */
    protected void  downloadApk(final String url) {
        // Progress and completion go to overridable methods; a failure opens the url being
        // downloaded, which may be the patch URL rather than the full one.
        DownloadCallback callback = new DownloadCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int percent) {
                onDownloadProgress(percent);
            }

            @Override
            public void onComplete(String path) {
                onDownloadComplete(path);
            }

            @Override
            public void onFailed(int errorCode, String detailMessage) {
                openUrl(url);
            }
        };

        // A false return means the download never started, so the browser fallback runs at once.
        if (!DownloadHelper.getInstance().download(url, callback)) {
            openUrl(url);
        }
    }

    //根据url启动浏览器
    protected void openUrl(String url) {
        // ACTION_VIEW on the parsed URL lets the system pick an app, such as a browser, to fetch
        // the package.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        activity.startActivity(intent);
    }

    /**
     * 下载升级包
     */
    protected void startUpdate() {
        // Order of preference: a saved path for this url and version, then the patch URL, then the
        // full URL.
        String path = UpdateManager.getDownloadedPath(updateInfo.url, updateInfo.version);
        LogUtils.debug("Update","download/in path: "+path+" url:"+updateInfo.url+" v:"+updateInfo.version);
        if (!TextUtils.isEmpty(path)) {// 升级包缓存在本地 校验包是否有效，并且安装
            usingPatch = false;
            onDownloadComplete(path);
        } else if (!TextUtils.isEmpty(updateInfo.patchUrl)) {
            // 有增量更新包，先下载增量更新包
            downloadApk(updateInfo.patchUrl);
            usingPatch = true;
        } else {
            //下载全量包
            downloadApk(updateInfo.url);
            usingPatch = false;
        }
    }


   public void  onDownloadProgress(final int progress) {
       Log.e("Update","百分比="+progress);
   }

    /**
     * 下载完成后 进行验证
     * @param filePath
     */
   public void onDownloadComplete(String filePath){
       // Only full-package paths are saved, keyed by url and version, so a later startUpdate can
       // skip the download; patch results are not cached.
       if (!usingPatch) {
           //缓存传递进来的downloadFile
           UpdateManager.saveDownloadedPath(updateInfo.url, updateInfo.version, filePath);
       }
       // A null path skips verification and leaves any open dialog showing.
       if (filePath != null) {
           if (dialogHelper != null)
               dialogHelper.dismissDialog();
           //下载完成后进行验证
           verifyApk(filePath);
       }
   }


    //显示进度是正在校验安装包
    public void verifyApk(String downloadFile) {
        // The loading dialog is closed in onVerified, or in the catch below if the task cannot be
        // started.
        if (activity != null) {
            DialogManager2.getInstance().showLoading(activity, "正在验证安装包信息...", false, false, 0, 0);
        }
        try {
            new VerifyTask(downloadFile).execute();
        } catch (Exception e) {
            DialogManager2.getInstance().dismissLoading();
            openUrl(updateInfo.url);
        }
    }

    public boolean verifyMd5(String downloadFile) {
        // An empty expected hash turns the check off and the file is accepted; an empty computed
        // hash or an exception while hashing counts as a mismatch.
        if (TextUtils.isEmpty(updateInfo.md5)) {
            return true;
        }
        try {
            String fileMd5 = FileMd5Util.computeFileMd5(downloadFile);
            if (!TextUtils.isEmpty(fileMd5)) {
                return fileMd5.equals(updateInfo.md5);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    //更新包存放路径
    private static String getDownloadDir() {
        // Uses the directory FileMd5Util reports, else a downloads folder under the app cache dir;
        // returns null if that folder cannot be made or is not a directory.
        String cacheDirectory = FileMd5Util.getCacheDirectory("downloads");
        if (!TextUtils.isEmpty(cacheDirectory))
            return cacheDirectory;

        String sPath = Watlas.getApplication().getCacheDir().getAbsolutePath()
                + "/downloads/";
        File file = new File(sPath);
        if (!file.exists() && !file.mkdir()) {
            return null;
        }
        if (!file.isDirectory())
            return null;
        return sPath;
    }

    //异步校验
    private class VerifyTask extends AsyncTask<Void,Void,Boolean> {

        private String apkPath;
        public VerifyTask(String apkPath) {
            this.apkPath = apkPath;
        }
        @Override
        protected Boolean doInBackground(Void... voids) {
            return verifyMd5(apkPath);
        }
        @Override
        protected void onPostExecute(Boolean b) {
            onVerified(b);
        }
        /**
         * Installs only on an explicit true; false or null just closes the loading dialog.
         */
        protected  void onVerified(Boolean isVerifyok) {
            super.onPostExecute(isVerifyok);
            DialogManager2.getInstance().dismissLoading();
            if (isVerifyok != null && isVerifyok.booleanValue()) {
                AppUtils.installApk(activity, new File(apkPath));
            }
        }
    }

    private String createApkFile(String version) {

        String downloadDir = getDownloadDir();
        if (TextUtils.isEmpty(downloadDir)) {
            return  null;
        }
        File file = new File(downloadDir);
        if (!file.exists()) {
            file.mkdir();
        }
        // Picks a name not yet taken: for version 5.1 it tries tbmovie.5.1.apk, then
        // tbmovie.5.1-1.apk, then tbmovie.5.1-1-1.apk, adding "-1" until no such file exists.
        StringBuffer sb = new StringBuffer();
        sb.append("tbmovie.");
        sb.append(version);
        File apkFile = new File(file, sb.toString() + ".apk");
        while (apkFile.exists()) {
            sb.append("-1");
            apkFile = new File(file, sb.toString() + ".apk");
        }
        return apkFile.getAbsolutePath();
    }





}
