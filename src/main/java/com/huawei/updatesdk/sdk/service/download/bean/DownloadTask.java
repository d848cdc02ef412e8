package com.huawei.updatesdk.sdk.service.download.bean;

/**
 * A package to download: where from, where to and how big.
 */
public class DownloadTask {
    public String url;
    public String filePath;
    /**
     * A long, so sizes past the 2 GB int limit fit.
     */
    public long fileSize;
}
