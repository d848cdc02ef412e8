/*
 * Serializable data holder for one available client update: full package and patch locations with
 * byte sizes, an MD5 value, version naming, priority code and description text.
 */
package com.quanonix.ticket.common.update.checkversion.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

@ObfuscateKeepAll
public class UpdateInfo implements Serializable {
    /** 文件下载地址 */
    public String url;
    /** 文件MD5信息 */
    public String md5;
    /** 文件大小，单位：B */
    public long size;
    /** 版本名称 */
    public String name;
    /** 更新优先级 0:常规；1：强制；2：静默 */
    public int pri;
    /** 当前版本信息 */
    public String version;
    /** 更新包补丁文件存放地址 */
    public String patchUrl;
    /** 补丁文件大小，单位：B */
    public long patchSize;
    /** 版本更新描述信息 */
    public String info;
}
