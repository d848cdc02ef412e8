/*
 * Kinds of ACL source.
 */
package com.norrerel.watlas.service.biz.acl.bean.acl;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public enum ACLSourceType {
    // H5调用
    H5,
    // Weex调用
    WEEX,
}
