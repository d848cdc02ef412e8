/*
 * Keeps URL-to-record mappings in a concurrent in-memory map in front of the file store obtained
 * from WeexFacade, and deletes the local files those records point to. Reads fill the map from the
 * store on a miss. Writes and removals update both layers, and replacing or removing a record
 * deletes its previous file.
 */
package com.norrerel.watlas.weex.support.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.model.WeexFileCacheInfo;
import com.norrerel.watlas.weex.support.util.FileUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WeexCacheStorage {
  private final String logTag = WeexPaths.PREFIX + "WeexCacheStorage";
  /**
   * Holds only records that exist; a miss in both layers is not remembered, so each later lookup
   * for that URL queries the file store again.
   */
  private final Map<String, WeexFileCacheInfo> memCache = new ConcurrentHashMap<>();
  private Context context;
  public WeexCacheStorage(Context context) {
    this.context = context;
  }

  @Nullable
  public WeexFileCacheInfo getCacheInfo(@NonNull String url) {
    LogUtil.logDebug(logTag, "get weex cache for url:" + url);
    WeexFileCacheInfo cacheInfo = memCache.get(url);
    if (cacheInfo == null) {
      LogUtil.logDebug(logTag, "get weex cache in local storage:" + url);
      cacheInfo = WeexFacade.getInstance().getFileStore().getFileCacheInfo(url);
      if(cacheInfo != null) {
        LogUtil.logDebug(logTag, "update to memCache" + url);
        memCache.put(url, cacheInfo);
      }
    }
    return cacheInfo;
  }

  /**
   * When the previous in-memory record pointed at a different file path, compared
   * case-insensitively, that old file is deleted before the new record is persisted. An empty url
   * or null info is logged and ignored.
   */
  public void putCacheInfo(String url, WeexFileCacheInfo info) {
    LogUtil.logWarn(logTag, "set weex file cache info for url:" + url);
    if (!TextUtils.isEmpty(url) && info != null) {
      WeexFileCacheInfo oldInfo = memCache.put(url, info);
      if (oldInfo != null) {
        String preLocalFile = oldInfo.getLocalFile();
        if (!TextUtils.isEmpty(preLocalFile) && (!preLocalFile.equalsIgnoreCase(info.getLocalFile()))) {
          if (FileUtil.isFileExist(preLocalFile)) {
            LogUtil.logError(logTag, "delete old file:" + preLocalFile);
            LogService.logError("weex.support", logTag, "delete old file:" + preLocalFile);
            FileUtil.deleteFileByPath(preLocalFile);
          }

        }
      }
      LogUtil.logDebug(logTag, "local url:" + info.getLocalFile());
      LogUtil.logDebug(logTag, "local verify info:" + info.getLocalFileVerifyInfo());
      WeexFacade.getInstance().getFileStore().setFileCacheInfo(url, info);
    } else {
      LogUtil.logError(logTag, "invalid params");
      LogService.logError("weex.support", logTag, "invalid params");
    }
  }

  /**
   * The file is deleted only when the record was in the memory map; the store entry is removed
   * either way.
   */
  public void removeCacheInfo(String url) {
    LogUtil.logWarn(logTag, "remove for url:" + url);
    if (!TextUtils.isEmpty(url)) {
      WeexFileCacheInfo oldCacheInfo = memCache.remove(url);
      if (oldCacheInfo != null) {
        String localFilePath = oldCacheInfo.getLocalFile();
        if (FileUtil.isFileExist(localFilePath)) {
          LogUtil.logDebug(logTag, "delete file:" + localFilePath);
          FileUtil.deleteFileByPath(localFilePath);
        }
      }
      WeexFacade.getInstance().getFileStore().removeFileCacheInfo(url);
    }
  }

  /**
   * Deletes the directory from WeexPaths.getFileCacheDir, the same directory the manager moves
   * cached files into.
   */
  public void clearAll() {
    LogUtil.logWarn(logTag, "clear all weex file cache");
    LogService.logError("weex.support", logTag, "clear all weex file cache");
    memCache.clear();
    WeexFacade.getInstance().getFileStore().clearFileCache();
    String dictionary = WeexPaths.getFileCacheDir(context);
    LogUtil.logWarn(logTag, "delete all weex file cache in dictionary:" + dictionary);
    FileUtil.deleteFileByPath(dictionary);
    LogUtil.logWarn(logTag, "clear all weex file cache finished");
  }

  public void compactDb() {
    WeexFacade.getInstance().getFileStore().compact();
  }
}
