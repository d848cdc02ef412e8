/*
 * Applies a server-sent hot patch config to the locally cached Weex bundles. checkUpdate checks
 * the whole config against the app version given at construction, then passes each bundle entry to
 * checkBundle. checkBundle compares the entry's version with the bundle cache and then does one of
 * two things: it installs a zip downloaded earlier whose recorded name and version match, or it
 * starts a new download. Force-update entries apply their scheme config to the cache at once and
 * save their zip as soon as the download succeeds. Other entries only record the zip as
 * pre-download info in the file store, so a later check with the same version installs it.
 */
package com.norrerel.watlas.weex.support.hotpatch;

import android.text.TextUtils;

import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.model.HotPatchPreDownloadInfo;
import com.norrerel.watlas.weex.support.model.WeexBundleConfig;
import com.norrerel.watlas.weex.support.model.WeexBundleResponseBean;
import com.norrerel.watlas.weex.support.model.WeexHotpatchResponseBean;
import com.norrerel.watlas.weex.support.util.BundleConvertor;
import com.norrerel.watlas.weex.support.util.FileUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.norrerel.watlas.weex.support.util.WeexUtTracker;
import com.norrerel.watlas.weex.support.widget.ICallback;
import com.norrerel.watlas.weex.support.widget.IDownloader;

import java.io.File;
import java.util.List;

public class HotpatchManager {
    public static final String logTag = WeexPaths.PREFIX + "WeexHotpatchManager";

    /**
     * Must be non-null, because checkUpdate calls equalsIgnoreCase on it.
     */
    private final String appVersion;
    private IDownloader downloader;

    public HotpatchManager(String appVersion, IDownloader downloader) {
        this.appVersion = appVersion;
        this.downloader = downloader;
        LogUtil.logWarn(logTag, "current app version:" + this.appVersion);
    }

    /**
     * Rejects the whole config, touching no bundle, when it is null, built for another app version
     * or has an empty bundle list. For example, config "1.2.0" against app "1.2.1" is rejected,
     * while "1.2.0" against "1.2.0" passes with case ignored. An invalid entry only skips itself;
     * the remaining entries are still checked in list order.
     */
    public void checkUpdate(WeexHotpatchResponseBean weexHotpatchConfig) {
        LogUtil.logWarn(logTag, "check update hotpatch");
        if (weexHotpatchConfig == null) {
            LogUtil.logWarn(logTag, "null config");
            return;
        }
        if (!appVersion.equalsIgnoreCase(weexHotpatchConfig.appVersion)) {
            LogUtil.logWarn(logTag, "app version not matched, config version:" + weexHotpatchConfig.appVersion);
            LogService.logError("weex.support", logTag, "app version not matched, config version:" + weexHotpatchConfig.appVersion);
            return;
        }
        List<WeexBundleResponseBean> configs = weexHotpatchConfig.bundleList;
        if (null == configs || configs.size() == 0) {
            LogUtil.logWarn(logTag, "there is no bundle in config");
            LogService.logError("weex.support", logTag, "there is no bundle in config");
            return;
        }
        for (WeexBundleResponseBean bundle : configs) {
            checkBundle(bundle);
        }
        LogUtil.logWarn(logTag, "check update hotpatch finished");
        LogService.logError("weex.support", logTag, "check update hotpatch finished");
    }

    /**
     * Needs a non-null bundle with a name and a version, plus at least one of schemeConfig or
     * weexBundleUrl; an entry missing any of these is skipped.
     */
    private void checkBundle(WeexBundleResponseBean bundle) {
        LogUtil.logWarn(logTag, "check update bundle");
        if (null == bundle || TextUtils.isEmpty(bundle.bizName) || TextUtils.isEmpty(bundle.bundleVersion)) {
            LogUtil.logWarn(logTag, "invalid bundle config");
            return;
        }
        String bizName = bundle.bizName;
        boolean needForceUpdate = bundle.needForceUpdate;
        if (null == bundle.schemeConfig && TextUtils.isEmpty(bundle.weexBundleUrl)) {
            LogUtil.logError(logTag, "invalid params");
            LogService.logError("weex.support", logTag, "invalid params");
            return;
        }
        // For a bizName that was never cached this may be null; equalsIgnoreCase then returns
        // false, so the update goes ahead.
        String currentVersion = WeexFacade.getInstance().getBundleCache().getBundleVersion(bizName);
        if (bundle.bundleVersion.equalsIgnoreCase(currentVersion)) {
            LogService.logError("weex.support", logTag, "same bundle version for bizName:" + bizName + "     bundleVersion:" + bundle.bundleVersion);
            return;
        }
        LogUtil.logDebug(logTag, "prepare update weex bundle:" + bizName + "     bundleVersion:" + bundle.bundleVersion);
        // The stored record is read and then deleted straight away, so it is used at most once. A
        // matching record is installed below; otherwise its stale zip is deleted, and a non-force
        // download may write a new record.
        HotPatchPreDownloadInfo info = WeexFacade.getInstance().getFileStore().getHotPatchPreDownloadInfo(bizName);
        //remove old bundle file record
        WeexFacade.getInstance().getFileStore().removeHotPatchPreDownloadInfo(bizName);
        // The record only counts if its name and version match this entry and its zip still exists
        // on disk. For example, a record for version 3, when the config now says 4, is discarded
        // and a fresh download starts.
        if (null == info || !bundle.bundleVersion.equalsIgnoreCase(info.bundleVersion) || !bundle.bizName.equalsIgnoreCase(info.bizName) || !FileUtil.isFileExist(info.downloadedZipFile)) {
            if (null != info) {
                LogUtil.logDebug(logTag, "delete invalid pre-download weex bundle:" + info.downloadedZipFile);
                FileUtil.deleteFileByPath(info.downloadedZipFile);
            }
            if (needForceUpdate) {
                LogUtil.logDebug(logTag, "force update");
                WeexBundleConfig weexBundleConfig = BundleConvertor.toBundleConfig(bundle);
                // The scheme config reaches the cache before the download and only if the
                // converted map is non-empty; the zip itself is saved later from the download
                // callback.
                if (null != weexBundleConfig && null != weexBundleConfig.schemeConfig && weexBundleConfig.schemeConfig.size() > 0) {
                    WeexFacade.getInstance().getBundleCache().updateBundle(weexBundleConfig);
                    WeexUtTracker.trackButtonClick("hotpatch", "weex_hotpatch_config_success");
                    LogService.logError("weex.support", logTag, "weex_hotpatch_config_success");
                }
                downloadBundle(bundle, true);
            } else {
                LogUtil.logDebug(logTag, "not-force update");
                LogService.logError("weex.support", logTag, "not-force update");
                downloadBundle(bundle, false);
            }
        } else {
            LogUtil.logDebug(logTag, "weex bundle file already download, and bundle version is matched, update config&zipfile");
            WeexFacade.getInstance().saveBundle(bizName, bundle.bundleVersion, info.downloadedZipFile);
        }
        LogUtil.logWarn(logTag, "check update bundle finished");
    }

    /**
     * Checks the same fields again, then builds the URL with WeexPaths.getBundleUrl from the biz
     * name and the configured URL; an empty result means nothing is downloaded. Name, version and
     * URL are captured as finals for the callback.
     */
    private void downloadBundle(WeexBundleResponseBean bundle, final boolean forceUpdate) {
        LogUtil.logDebug(logTag, "download weex bundle zip file");
        if (null == bundle || TextUtils.isEmpty(bundle.bizName) || TextUtils.isEmpty(bundle.bundleVersion)) {
            LogUtil.logWarn(logTag, "invalid bundle config");
            LogService.logError("weex.support", logTag, "invalid bundle config");
            return;
        }
        final String bizName = bundle.bizName;
        final String bundleVersion = bundle.bundleVersion;
        final String downloadUrl = WeexPaths.getBundleUrl(bizName, bundle.weexBundleUrl);
        if (TextUtils.isEmpty(downloadUrl)) {
            LogUtil.logError(logTag, "there is no download url");
            LogService.logError("weex.support", logTag, "there is no download url");
            return;
        }
        downloader.download(downloadUrl, new ICallback() {
            @Override
            public void onSuccess(Object data) {
                // Expects the downloader to pass a File on success; any other type throws
                // ClassCastException here.
                File downloadedZipFile = (File) data;
                onDownloaded(downloadedZipFile);
            }

            public void onDownloaded(File downloadedZipFile) {
                LogUtil.logDebug(logTag, "download file success, local path" + downloadedZipFile.getAbsolutePath());
                HotPatchPreDownloadInfo hotPatchPreDownloadInfo = new HotPatchPreDownloadInfo();
                hotPatchPreDownloadInfo.bizName = bizName;
                hotPatchPreDownloadInfo.bundleVersion = bundleVersion;
                hotPatchPreDownloadInfo.downloadedZipFile = downloadedZipFile.getAbsolutePath();
                // A forced update saves the bundle at once. Otherwise the info is stored so that
                // the next checkUpdate carrying the same version finds a matching record and
                // installs this zip without downloading.
                if (forceUpdate) {
                    LogUtil.logDebug(logTag, "update weex bundle  after download");
                    WeexFacade.getInstance().saveBundle(bizName, bundleVersion, hotPatchPreDownloadInfo.downloadedZipFile);
                } else {
                    LogUtil.logDebug(logTag, "save pre-download info for next time update");
                    WeexFacade.getInstance().getFileStore().setHotPatchPreDownloadInfo(bizName, hotPatchPreDownloadInfo);
                }
            }

            @Override
            public void onFail(int errorCode, String msg, Object data) {
                LogUtil.logError(logTag, "download file error, error code:" + errorCode + "  " + msg + "   downloadUrl:" + downloadUrl);
                LogService.logError("weex.support", logTag, "download file error, error code:" + errorCode + "  " + msg + "   downloadUrl:" + downloadUrl);
                WeexUtTracker.trackButtonClick("hotpatch", "weex_hotpatch_download_zip_failed");
            }
        });
    }

    /**
     * Removes the file store's hot patch records, so the next check downloads again instead of
     * reusing a saved zip.
     */
    public void clearPreDownload() {
        WeexFacade.getInstance().getFileStore().clearHotPatchCache();
    }

}
