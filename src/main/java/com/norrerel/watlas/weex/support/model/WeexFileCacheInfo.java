package com.norrerel.watlas.weex.support.model;

/**
 * A cached bundle file: its remote url, the local file path and the verify info of that file.
 */
public class WeexFileCacheInfo {

    /**
     * All three fields stay null until set; nothing here ties them together.
     */
    private String url;

    private String localFile;

    /**
     * Set together with localFile, since it describes that file's contents.
     */
    private String localFileVerifyInfo;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    public String getLocalFileVerifyInfo() {
        return localFileVerifyInfo;
    }

    public void setLocalFileVerifyInfo(String localFileVerifyInfo) {
        this.localFileVerifyInfo = localFileVerifyInfo;
    }
}
