/*
 * Stand-in for the mtop business layer's RemoteBusiness: an MtopBusiness built from a ready MtopRequest.
 * There is no login screen or security token here, so showLoginUI and useWua are accepted and change
 * nothing; the page url is kept as the request's Referer header.
 */
package com.taobao.tao.remotebusiness;

import java.util.Collections;

import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.MtopRequest;

public class RemoteBusiness extends MtopBusiness {

    protected RemoteBusiness(MtopRequest request, String ttid) {
        super(request, ttid);
    }

    public static RemoteBusiness build(MtopRequest request, String ttid) {
        return new RemoteBusiness(request, ttid);
    }

    public RemoteBusiness registeListener(MtopListener listener) {
        addListener(listener);
        return this;
    }

    public RemoteBusiness showLoginUI(boolean show) {
        return this;
    }

    public RemoteBusiness useWua(int wuaFlag) {
        return this;
    }

    public RemoteBusiness setPageUrl(String pageUrl) {
        if (pageUrl != null) {
            headers(Collections.singletonMap("Referer", pageUrl));
        }
        return this;
    }
}
