/*
 * Installs a downloaded bundle zip. updateBundle unpacks it into a per-business hotpatch
 * directory, then parses the config file found there. It checks the config's business name, and
 * the version when one is given, against the request. On any failure it deletes both the zip and
 * the unpacked directory. On success saveConfig hands the config to the facade's bundle cache and,
 * only if the cache accepts it, registers each mapped URL with its file under the unpacked
 * directory, so WeexFacade.init must have run before updateBundle is called.
 */
package com.norrerel.watlas.weex.support;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ali.yulebao.utils.ToastUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.model.WeexBundleConfig;
import com.norrerel.watlas.weex.support.util.FileUtil;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.norrerel.watlas.weex.support.util.WeexUtTracker;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * 统一整个更新流程，不对外暴露
 * <p>
 */
public class WeexBundleUpdateHelper {

    /**
     * Used only to resolve the cache root when building the hotpatch directory path.
     */
    private Context context;

    /**
     * Package-private, so instances are created inside this package, as WeexFacade's constructor
     * does.
     */
    WeexBundleUpdateHelper(Context context) {
        this.context = context;
    }

    private String TAG = WeexPaths.PREFIX + "WeexBundleUpdateHelper";

    /**
     * 解压下载的zip包，校验配置文件中的业务名和版本号，保存配置后删除临时文件
     *
     * @param bizName    业务名
     * @param version    版本号
     * @param zipFileStr 下载到本地的zip文件
     */
    void updateBundle(@NonNull String bizName, @Nullable String version, String zipFileStr) {
        LogUtil.logDebug(TAG, "save weex zip file for bizName:" + bizName);

        // 如果文件不存在，直接返回
        if (TextUtils.isEmpty(bizName) || !FileUtil.isFileExist(zipFileStr)) {
            // Reached when bizName is empty or the zip path does not name an existing file;
            // nothing has been unpacked yet, so there is nothing to clean up.
            LogUtil.logWarn(TAG, "invalid params");
            LogService.logError("weex.support", TAG, "invalid params");
            return;
        }
        // 解压到本地目录
        String localDirStr = WeexPaths.getHotpatchDir(context, bizName, zipFileStr);
        // The target is cacheRoot/hotpatch/bizName/<hash of the zip path string>, so the same zip
        // path always unpacks to the same directory; after a failed unzip both the zip and any
        // partial extraction are removed.
        if (!FileUtil.unzipFile(zipFileStr, localDirStr)) {
            LogUtil.logWarn(TAG, "unzip file failed");
            LogService.logError("weex.support", TAG, "unzip file failed");
            // 删除临时文件
            FileUtil.deleteFileByPath(zipFileStr);
            // 删除解压目录
            FileUtil.deleteFileByPath(localDirStr);
            return;
        }
        // 读取解压后文件，判断是否有配置文件
        File bundleConfigFile = WeexPaths.getBundleConfigFile(localDirStr);
        // The config must sit at the top of the unpacked directory under
        // WeexPaths.CONFIG_FILE_NAME; getBundleConfigFile returns null only for an empty directory
        // string.
        if (bundleConfigFile == null || !FileUtil.isExistingFile(bundleConfigFile)) {
            LogUtil.logWarn(TAG, "config file of weex bundle is not exist");
            // 删除临时文件
            FileUtil.deleteFileByPath(zipFileStr);
            // 删除解压目录
            FileUtil.deleteFileByPath(localDirStr);
            return;
        }
        // 解析配置文件
        String bundleConfigJson = FileUtil.readFileAsString(bundleConfigFile);
        // A null result from the JSON helper is treated as a parse failure and cleaned up like the
        // other failures.
        WeexBundleConfig weexBundleConfig = JsonUtil.getInstance().fromJson(bundleConfigJson, WeexBundleConfig.class);
        if (weexBundleConfig == null) {
            LogUtil.logWarn(TAG, "parse weex bundle config error!");
            LogService.logError("weex.support", TAG, "parse weex bundle config error!");
            // 删除临时文件
            FileUtil.deleteFileByPath(zipFileStr);
            // 删除解压目录
            FileUtil.deleteFileByPath(localDirStr);
            return;
        }

        // 业务名校验
        if (!bizName.equalsIgnoreCase(weexBundleConfig.bizName)) {
            // Business names are compared ignoring case, so a request for "Foo" accepts a config
            // naming "foo"; a config with no bizName fails here because equalsIgnoreCase(null) is
            // false.
            LogUtil.logError(TAG, "bizName not matched.  download bizName:" + bizName + "   actual biz name:" + bizName);
            LogService.logError("weex.support", TAG, "bizName not matched.  download bizName:" + bizName + "   actual biz name:" + bizName);
            // 删除临时文件
            FileUtil.deleteFileByPath(zipFileStr);
            // 删除解压目录
            FileUtil.deleteFileByPath(localDirStr);
            return;
        }

        // 版本校验
        if (version != null && !version.equalsIgnoreCase(weexBundleConfig.bundleVersion)) {
            // The version is checked only when the caller passes one, again ignoring case; a null
            // version accepts whatever bundleVersion the config declares.
            LogUtil.logError(TAG, "bundle version not matched.  download version:" + weexBundleConfig.bundleVersion + "   actual version:" + version);
            LogService.logError("weex.support", TAG, "bundle version not matched.  download version:" + weexBundleConfig.bundleVersion + "   actual version:" + version);
            // 删除临时文件
            FileUtil.deleteFileByPath(zipFileStr);
            // 删除解压目录
            FileUtil.deleteFileByPath(localDirStr);
            return;
        }

        // The success toast is shown only in debug configuration.
        if (Watlas.getConfig().isDebug()) {
            ToastUtils.show(Watlas.getApplication(), "update bundle success \n bundle version:" + weexBundleConfig.bundleVersion, Toast.LENGTH_SHORT);
        }

        // 保存配置文件和文件目录结构
        saveConfig(localDirStr, weexBundleConfig);
        // 删除临时文件
        FileUtil.deleteFileByPath(zipFileStr);
        // Only the zip is deleted on success; the unpacked directory is kept because the paths
        // registered in saveConfig point into it.
        LogUtil.logWarn(TAG, "delete file:" + zipFileStr);

        LogUtil.logError(TAG, "save weex zip success");
        LogService.logError("weex.support", TAG, "save weex zip success");
    }

    /**
     * @param localDirStr      解压之后的本地文件夹
     * @param weexBundleConfig 更新包的配置文件
     */
    private void saveConfig(String localDirStr, WeexBundleConfig weexBundleConfig) {
        LogUtil.logDebug(TAG, "save weex config");
        // Empty directory, null config or empty bizName ends the save without touching the cache
        // or the preloader.
        if (TextUtils.isEmpty(localDirStr) || weexBundleConfig == null || TextUtils.isEmpty(weexBundleConfig.bizName)) {
            LogUtil.logDebug(TAG, "invalid params");
            return;
        }

        // 保存版本
        boolean isConfigUpdated = WeexFacade.getInstance().getBundleCache().updateBundle(weexBundleConfig);
        // The bundle cache decides whether this config is accepted; when it returns false, no
        // local file paths are registered for the bundle.
        if (isConfigUpdated) {
            WeexUtTracker.trackButtonClick("hotpatch", "weex_hotpatch_success");
            Map<String, String> list2save = weexBundleConfig.localFileMap;

            // 更新本地缓存
            if (list2save != null) {
                // Each entry maps a request path or URL (the key) to a file path relative to the
                // unpacked directory (the value).
                Iterator<String> iterator = list2save.keySet().iterator();
                while (iterator.hasNext()) {
                    String httpPath = iterator.next();
                    String localPath = list2save.get(httpPath);
                    if (!TextUtils.isEmpty(localPath)) {
                        // With useLocalPrePath the key is a path relative to the business base URL
                        // and is expanded to a full URL through getBundleUrl; otherwise the key is
                        // registered as given.
                        if (weexBundleConfig.useLocalPrePath) {
                            httpPath = WeexPaths.getBundleUrl(weexBundleConfig.bizName, httpPath);
                        }
                        String fullLocalPath = localDirStr + File.separator + localPath;
                        // An entry whose relative path escapes the bundle directory, such as
                        // "../x.js", is skipped on its own while the remaining entries are still
                        // registered.
                        if (!isInsideDir(localDirStr, fullLocalPath)) {
                            LogUtil.logWarn(TAG, "local file is outside bundle dir:" + localPath);
                            LogService.logError("weex.support", TAG, "local file is outside bundle dir:" + localPath);
                            continue;
                        }
                        WeexFacade.getInstance().getBundlePreloader().setLocalFilePath(httpPath, fullLocalPath);
                    } else {
                        // Entries with an empty local path are logged and skipped.
                        LogUtil.logWarn(TAG, "there is no local file for url:" + httpPath);
                        LogService.logError("weex.support", TAG, "there is no local file for url:" + httpPath);
                    }
                }
            }
        } else {
            LogUtil.logDebug(TAG, "bundle config update failed, so don't update local file");
            LogService.logError("weex.support", TAG, "bundle config update failed, so don't update local file");
        }
        LogUtil.logDebug(TAG, "save weex config finished");
        LogService.logError("weex.support", TAG, "save weex config finished");
    }

    /**
     * Canonical paths resolve ".." segments before comparing. Appending the separator keeps a
     * sibling such as /a/bundle2 from matching base /a/bundle, and the base directory itself does
     * not count as inside. If resolving either path throws IOException, the file is treated as
     * outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
