/*
 * Downloads a URL through a Weex HTTP adapter and saves the response body in the download
 * directory, reporting the saved file or an error code through the callback. Each download builds
 * a GET request with a 20-second timeout. The listener's finish event checks the status, writes
 * the bytes and then calls either onSuccess or onFail. The other events are only logged.
 */
package com.norrerel.watlas.weex.support.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.aliweex.adapter.extension.WXHttpAdapter;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.util.FileUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import java.io.File;
import java.util.List;
import java.util.Map;

public class WeexDownloader implements IDownloader {
    private static final String logTag = WeexPaths.PREFIX + "weex-downloader";
    /**
     * Created once in the constructor and reused for every download made by this instance.
     */
    private WXHttpAdapter httpAdapter = null;
    private Context context;
    public WeexDownloader(Context context) {
        httpAdapter = new WXHttpAdapter();
        this.context = context;
    }

    @Override
    public void download(@NonNull String url, @NonNull final ICallback<File> callback) {
        LogUtil.logDebug(logTag, "download url:" + url);
        // The file name depends only on the URL, so downloading the same URL again writes to the
        // same path.
        final String filePath = WeexPaths.getDownloadDir(context) + File.separator + hashName(url);
        final WXRequest request = new WXRequest();
        // The value is in milliseconds: 20 * 1000 is 20 seconds.
        request.timeoutMs = 20 * 1000;
        request.method = "GET";
        request.url = url;

        LogUtil.logDebug(logTag, "save file path:" + filePath);
        httpAdapter.sendRequest(request, new IWXHttpAdapter.OnHttpListener() {
            @Override
            public void onHttpStart() {
                LogUtil.logDebug(logTag, "onHttpStart");
            }

            @Override
            public void onHeadersReceived(int i, Map<String, List<String>> map) {
                LogUtil.logDebug(logTag, "onHeadersReceived");
            }

            @Override
            public void onHttpUploadProgress(int i) {
                LogUtil.logDebug(logTag, "onHttpUploadProgress:" + i);
            }

            @Override
            public void onHttpResponseProgress(int i) {
                LogUtil.logDebug(logTag, "onHttpResponseProgress:" + i);
            }

            @Override
            public void onHttpFinish(WXResponse wxResponse) {
                LogUtil.logDebug(logTag, "onHttpFinish");

                LogUtil.logError(logTag, "status code:" + wxResponse.statusCode + ", url : " + request.url);
                LogService.logError("weex.support",logTag, "status code:" + wxResponse.statusCode + ", url : " + request.url);

                // statusCode is a string and is compared as text, so any other status, including
                // another 2xx, goes to onFail with -8194 and the response's errorMsg.
                if ("200".equals(wxResponse.statusCode)) {
                    File saveFile = new File(filePath);
                    // originalData can be null here, so the logged length falls back to 0.
                    LogUtil.logDebug(logTag, "length:" + (wxResponse.originalData == null ? 0 : wxResponse.originalData.length));
                    try {
                        FileUtil.writeBytesToFile(filePath, wxResponse.originalData);
                    } catch (Exception e) {
                        LogUtil.logError(logTag, "" + e);
                        callback.onFail(-8193, "save file error", wxResponse);
                        // Returning here keeps onSuccess from also running after a failed write.
                        return;
                    }
                    callback.onSuccess(saveFile);
                } else {
                    callback.onFail(-8194, wxResponse.errorMsg, wxResponse);
                }
            }
        });
    }

    /**
     * The name is the decimal String.hashCode of the URL, for example "a" gives "97". A null or
     * empty URL becomes "unknown", and URLs with equal hashes share one file.
     */
    private String hashName(String url) {
        return !TextUtils.isEmpty(url) ? String.valueOf(url.hashCode()) : "unknown";
    }
}
