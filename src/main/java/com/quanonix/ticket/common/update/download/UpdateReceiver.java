/*
 * Routes system download status to DownloadCallbacks, which are kept in a static map keyed by
 * download id. Status arrives two ways: a broadcast for ACTION_DOWNLOAD_COMPLETE, and a content
 * observer on the downloads provider that re-queries every tracked id on any change.
 * queryDownloadStatus reads one id's row and turns its status into onProgress, onComplete or
 * onFailed. After success or failure it drops that id's callbacks, and after failure it also
 * removes the download. DownloadHelper calls hasCallbacks before enqueueing and addCallback after.
 */
package com.quanonix.ticket.common.update.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.norrerel.watlas.base.Watlas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpdateReceiver extends BroadcastReceiver {
    public static final Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");
    /**
     * ConcurrentHashMap's weakly consistent iterators let the observer loop keep going while
     * queryDownloadStatus removes entries from it.
     */
    private static Map<Long, List<DownloadCallback>> callbacksById = new ConcurrentHashMap<>();
    private static UpdateReceiver instance;
    private IntentFilter downloadFilter;
    private DownloadObserver observer;

    private UpdateReceiver() {
        downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        Watlas.getApplication().registerReceiver(this, downloadFilter);
        observer = new DownloadObserver(new Handler(Looper.getMainLooper()));
        // With notifyForDescendants true, changes to individual download rows under this URI also
        // reach the observer.
        Watlas.getApplication().getContentResolver().registerContentObserver(DOWNLOADS_URI, true, observer);
    }

    public static UpdateReceiver getInstance() {
        if (instance == null) {
            instance = new UpdateReceiver();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // -1 marks a broadcast without an id, and such broadcasts are ignored.
            long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            long downloadId = downloadApkId;
            if (-1 != downloadId) {
                queryDownloadStatus(downloadId);
            }
        }
    }

    private void queryDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        DownloadManager manager = DownloadHelper.getInstance().getDownloadManager();
        query.setFilterById(downloadId);
        final Cursor c = manager.query(query);
        if (c != null) {
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int nameIndex = c.getColumnIndex(DownloadManager.COLUMN_TITLE);
                // bytesDLIndex holds the total-size column and bytesTLIndex the downloaded-so-far
                // column, and the values below are read to match.
                int bytesDLIndex = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int bytesTLIndex = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int status = c.getInt(columnIndex);
                String cname = c.getString(nameIndex);
                long totalBytes = c.getLong(bytesDLIndex);
                long downloadBytes = c.getLong(bytesTLIndex);

                List<DownloadCallback> callbacks = callbacksById.get(downloadId);
                // Ids that have no callbacks, including ones already cleared after success or
                // failure, are skipped, so a second notification for a finished download does
                // nothing.
                if (callbacks == null || callbacks.size() == 0) {
                    c.close();
                    return;
                }
                Log.e("Update", cname);
                // 检查状态
                switch (status) {
                    // There is no break until after the RUNNING loop, so paused and pending
                    // downloads fall through and also report progress.
                    case DownloadManager.STATUS_PAUSED:
                        Log.e("Update", "STATUS_PAUSED");
                    case DownloadManager.STATUS_PENDING:
                        Log.e("Update", "STATUS_PENDING");
                    case DownloadManager.STATUS_RUNNING:
                        Log.e("Update", "STATUS_RUNNING");
                        for (DownloadCallback callback : callbacks) {
                            if (downloadBytes > 0 && totalBytes > 0) {
                                // Multiplying in long before dividing keeps precision, for example
                                // 2,500,000 of 10,000,000 bytes gives 25. The guard skips rows
                                // whose total is still unknown or zero.
                                callback.onProgress((int) (downloadBytes * 100 / totalBytes));
                            }
                        }
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        Log.e("tag", "下载完成");
                        for (DownloadCallback callback : callbacks) {
                            // Each callback receives its own filePath, which was set when the
                            // download started or copied from the first callback in hasCallbacks.
                            callback.onComplete(callback.filePath);
                        }
                        clearCallbacks(downloadId);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        Log.e("tag", "STATUS_FAILED");
                        for (DownloadCallback callback : callbacks) {
                            callback.onFailed(-1, "下载失败");
                        }
                        DownloadHelper.getInstance().getDownloadManager().remove(downloadId);
                        clearCallbacks(downloadId);
                        break;
                }
            }
            c.close();
        }
    }

    private void clearCallbacks(long downloadId) {
        callbacksById.remove(downloadId);
    }

    public void addCallback(long downloadId, DownloadCallback callback) {
        if (downloadId < 0 || callback == null) {
            return;
        }
        List<DownloadCallback> callbacks;
        // Reuses the id's existing list or starts a new one. The contains check stops the same
        // callback from being added twice to one id.
        if (callbacksById.containsKey(downloadId)) {
            if (callbacksById.get(downloadId) == null) {
                callbacks = new ArrayList<>();
            } else {
                callbacks = callbacksById.get(downloadId);
            }
        } else {
            callbacks = new ArrayList<>();
        }
        callbacksById.put(downloadId, callbacks);
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public boolean hasCallbacks(String url, DownloadCallback callback) {
        if (url == null) {
            return false;
        }
        // 同一地址的下载还在进行时，新的回调跟随这次下载，不再重复下载
        for (Map.Entry<Long, List<DownloadCallback>> entry : callbacksById.entrySet()) {
            Cursor c = DownloadHelper.getInstance().getDownloadManager().query(new DownloadManager.Query().setFilterById(entry.getKey()));
            // The status constants are bit flags: RUNNING (2) & (8|16) is 0, so it counts as
            // running, while SUCCESSFUL (8) gives 8 and does not. Pending, running and paused all
            // count as running.
            boolean running = c != null && c.moveToFirst() && url.equals(c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)))
                    && (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) & (DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_FAILED)) == 0;
            if (c != null) {
                c.close();
            }
            if (running && entry.getValue().size() > 0) {
                // The joining callback gets the first callback's path, so onComplete reports the
                // file that is actually being written.
                callback.filePath = entry.getValue().get(0).filePath;
                addCallback(entry.getKey(), callback);
                return true;
            }
        }
        return false;
    }

    class DownloadObserver extends ContentObserver {

        public DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // One change notification re-queries every tracked id, because the observer cannot
            // tell which download changed.
            for (Map.Entry<Long, List<DownloadCallback>> entry : callbacksById.entrySet()) {
                queryDownloadStatus(entry.getKey());
            }
        }
    }
}
