/*
 * Base for per-source ACL data.
 */
package com.norrerel.watlas.service.biz.acl.bean.acl;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class BaseACLData {
    // only for inner
    BaseACLData() {
    }
}
