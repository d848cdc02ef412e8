/*
 * Starts downloads through the system DownloadManager, saving each file into a download directory
 * chosen by whether storage permissions are granted. The constructor also creates the
 * UpdateReceiver singleton, so its broadcast receiver and content observer are registered before
 * any download is enqueued. When a download is enqueued, its id and callback go to UpdateReceiver,
 * which later reports progress, completion or failure. A request for a URL that is still
 * downloading joins that download instead of enqueuing a new one.
 */
package com.quanonix.ticket.common.update.download;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norrerel.watlas.base.Watlas;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.update.FileMd5Util;

import java.io.File;

/**
 * 下载助手，借助系统的下载器
 */

public class DownloadHelper {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static DownloadHelper instance;
    private DownloadManager downloadManager;
    private String appName = "";
    String serviceName = Context.DOWNLOAD_SERVICE;

    private DownloadHelper() {
        downloadManager = (DownloadManager)Watlas.getApplication().getSystemService(serviceName);
        UpdateReceiver.getInstance();
        // Used as the default notification title and as the prefix of the default description.
        appName = TicketBaseApplication.getStr("app_name");
    }

    public static DownloadHelper getInstance() {
        if (instance == null) {
            instance = new DownloadHelper();
        }
        return instance;
    }

    public boolean download(String url, DownloadCallback callback) {
        return downloadWithInfo(url, callback, null, null);
    }

    public boolean downloadWithInfo(String url, DownloadCallback callback, String title, String description) {

        // If the same URL is still pending, running or paused, the callback is attached to that
        // download. hasCallbacks has already copied its filePath, so true is returned without a
        // second enqueue.
        if (UpdateReceiver.getInstance().hasCallbacks(url, callback)) {
            return true;
        }

        if (TextUtils.isEmpty(getDownloadDir())) {
            return false;
        }
        if (downloadManager == null) {
            return false;
        }
        String fileName = url.substring(url.lastIndexOf("/"));
        // 构造文件路径
        callback.filePath = getDownloadDir() + fileName;
        try {
            File destFile = new File(callback.filePath);
            DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
            // 设置网络类型，wifi和移动网络
            req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // 设置标题信息
            req.setTitle(TextUtils.isEmpty(title) ? appName : title);
            // 设置描述
            req.setDescription(TextUtils.isEmpty(description) ? appName + "升级更新" : description);
            // 设置下载路径
            req.setDestinationUri(Uri.fromFile(destFile));
            long id = downloadManager.enqueue(req);
            // Registering under the returned id is what lets the receiver route later status
            // changes to this callback.
            UpdateReceiver.getInstance().addCallback(id, callback);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * Uses FileMd5Util's "downloads" cache directory only when both read and write storage
     * permissions are granted. Otherwise it uses the app's external cache directory plus
     * "/downloads/", creating it if needed, and returns null if that cannot be made a directory.
     */
    private String getDownloadDir() {
        Context context = TicketBaseApplication.getInstance();
        String cacheDir = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            cacheDir = FileMd5Util.getCacheDirectory("downloads");
        }
        if (!TextUtils.isEmpty(cacheDir)) {
            return cacheDir;
        } else {
            // 在无法获取目录或者没有授权存储权限时，存放缓存至应用缓存目录/downloads
            File file = new File(context.getExternalCacheDir() + "/downloads/");
            // noDir is true only when the directory is missing and mkdir also fails.
            boolean noDir = !file.exists() && !file.mkdir();
            if (!noDir) {
                boolean hasDir = file.isDirectory();
                if (hasDir) {
                    return context.getExternalCacheDir() + "/downloads/";
                }
            }
        }
        return null;
    }
}
