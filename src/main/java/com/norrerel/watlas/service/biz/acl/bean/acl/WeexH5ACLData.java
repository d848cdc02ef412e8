package com.norrerel.watlas.service.biz.acl.bean.acl;

import com.telrorex.obfuscator.ObfuscateKeepAll;

/**
 * ACL data of a request coming from a Weex or H5 page: the page's url.
 */
@ObfuscateKeepAll
public class WeexH5ACLData extends BaseACLData {

    /**
     * Null until setUrl is called; nothing here checks the url's form.
     */
    private String url;

    public WeexH5ACLData() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
