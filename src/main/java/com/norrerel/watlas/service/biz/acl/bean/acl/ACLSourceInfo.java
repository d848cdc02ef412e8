/*
 * Mutable bean describing the caller of a service: its bizName, whether it is H5 or Weex, and the
 * data for that kind.
 */
package com.norrerel.watlas.service.biz.acl.bean.acl;

import com.telrorex.obfuscator.ObfuscateKeepAll;

/**
 * Every field starts as null until its setter is called.
 */
@ObfuscateKeepAll
public class ACLSourceInfo {
    /*
     *调用源 bizName
     */
    private String bizName;
    /*
     *ACL 源的类型
     */
    private ACLSourceType type;
    /**
     * 不同ACLSourceType的数据详情
     */
    private BaseACLData data;

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public ACLSourceType getType() {
        return type;
    }

    public void setType(ACLSourceType type) {
        this.type = type;
    }

    /**
     * Nothing ties the data's class to the type field; callers must keep the two consistent.
     */
    public BaseACLData getData() {
        return data;
    }

    public void setData(BaseACLData data) {
        this.data = data;
    }
}
