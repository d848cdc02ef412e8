package com.norrerel.watlas.weex.support.util;

import android.text.TextUtils;

import com.norrerel.watlas.weex.support.WeexPaths;

/**
 * url路径工具类
 */
public class UrlPathUtil {

    private static String TAG = "WeexUrlPathUtil";

    /**
     * 拼接主机 host and path, 如果path string 中已经包含 http:// or https:// ，就直接返回path
     *
     * @param host host
     * @param path path || url
     * @return full url
     */
    public static String concatUrl(String host, String path) {
        // If either host or path is empty, path comes back unchanged, null included.
        String urlResult = path;
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(host)) {
            // Case-insensitive check; an absolute URL is returned unchanged and host is ignored.
            if (path.toLowerCase().startsWith("http://") || path.toLowerCase().startsWith("https://")) {
                LogUtil.logDebug(TAG, "url already has http, ignore concatUrl");
            } else {
                // Joins with exactly one slash: "h/" + "/p" gives "h/p", "h" + "p" gives "h/p".
                if (host.endsWith("/") && path.startsWith("/")) {
                    urlResult = host + path.substring(1);
                } else if (host.endsWith("/") || path.startsWith("/")) {
                    urlResult = host + path;
                } else {
                    urlResult = host + "/" + path;
                }
            }
        }
        return urlResult;
    }

    public static String withDamaiBaseUrl(String path) {
        // Only damai weex paths get the base URL; every other path, absolute URLs included, is
        // returned as given.
        if(isDamaiWeexPath(path))
            return concatUrl(WeexPaths.getBaseUrl("damai"), path);
        return path;
    }

    /**
     * 判断 path 去掉首尾空白并转小写后是否以 app/damai_weex 或 /app/damai_weex 开头
     *
     * @param path without http or https prefix
     * @return 是否为 damai weex 路径
     */
    public static boolean isDamaiWeexPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Trimmed and lowercased only for the check; callers still receive the untrimmed path.
            String normalizePath = path.trim().toLowerCase();
            if (normalizePath.startsWith("app/damai_weex") || normalizePath.startsWith("/app/damai_weex")) {
                return true;
            }
        }
        return false;
    }

}
