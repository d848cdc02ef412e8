package com.prisaro.mcopsdk.mcop.domain;

import java.util.Map;

/**
 * One mcop call: api name, version, the data JSON (or dataParams for a POST body) and whether
 * it needs the login session.
 */
public class McopRequest implements IMcopDataObject {
    private String apiName;
    private String version;
    /**
     * Defaults to an empty JSON object, so a request without data still sends valid JSON.
     */
    private String data = "{}";
    private boolean needLogin;
    private boolean needSession;
    /**
     * Public and null unless set; per the class comment it is the POST body instead of data.
     */
    public Map<String, String> dataParams;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isNeedSession() {
        return needSession;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }

    /** An api name and a version are required. */
    public boolean isLegalRequest() {
        // Empty strings count as missing. data and the login flags are not checked.
        return apiName != null && apiName.length() > 0 && version != null && version.length() > 0;
    }

    @Override
    public String toString() {
        // Includes the full data JSON.
        return "McopRequest [apiName=" + apiName + ", version=" + version + ", data=" + data + "]";
    }
}
