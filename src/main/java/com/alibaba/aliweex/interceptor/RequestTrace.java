/*
 * Extends the trace with request-only entries: display name, method, and body as text or bytes.
 */
package com.alibaba.aliweex.interceptor;

public class RequestTrace extends HttpTrace {


    public void setFriendlyName(String name) {
        params.put("friendlyName", name);
    }

    public void setFriendlyNameExtra(Integer type) {
        params.put("friendlyNameExtra", type);
    }

    @Override
    public void setUrl(String url) {
        params.put("url", url);
    }

    // 比如 POST
    public void setMethod(String method) {
        params.put("method", method);
    }

    /**
     * Shares the "body" key with setBodyBytes, so whichever runs last wins.
     */
    public void setBody(String data) {
        params.put("body", data);
    }

    public void setBodyBytes(byte[] bytes) {
        params.put("body", bytes);
    }

}
