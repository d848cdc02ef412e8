/*
 * Picks the H5 base host from the configured environment mode and joins base URLs with relative
 * links, with concatH5Url combining the two.
 */
package com.norrerel.watlas.util;

import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.network.EnvMode;

public class UrlUtil {

    public static String getH5BaseUrl() {
        String result = "";
        EnvMode envMode = Watlas.getConfig().getEnvMode();
        // DAILY and PRE map to their own test hosts, and every other mode maps to the https host.
        switch (envMode) {
            case DAILY:
                result = "http://h5.waptest.taobao.com";
                break;
            case PRE:
                result = "http://h5.wapa.taobao.com";
                break;
            default:
                result = "https://h5.m.taobao.com";
                break;
        }
        return result;
    }

    /**
     * 拼接h5链接
     *
     * @param link
     * @return
     */
    public static String concatH5Url(String link) {
        return concatUrl(getH5BaseUrl(), link);
    }

    public static String concatUrl(String baseUrl, String link) {
        // An empty link or an empty base returns the link unchanged, including a null link.
        if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(baseUrl)) {
            if (link.toLowerCase().startsWith("http://") || link.toLowerCase().startsWith("https://")) {
                LogUtils.info("concatUrl", "url already has http, ignore concatUrl");
            } else if (baseUrl.endsWith("/") && link.startsWith("/")) {
                link = baseUrl + "/" + link.substring(1);
            } else if (!baseUrl.endsWith("/") && !link.startsWith("/")) {
                link = baseUrl + "/" + link;
            } else {
                link = baseUrl + link;
            }
        }
        return link;
    }
}
