/*
 * Carries the update reply. force is a string, and UpdateManager treats only the exact value
 * "true" as a forced update.
 */
package com.quanonix.ticket.common.updater.model;

import java.io.Serializable;

public class UpdateMo implements Serializable {
    /**
     * 升级的标题.
     */
    public String title;
    /**
     * 版本描述.
     */
    public String message;
    /**
     * 是否是强制升级.
     */
    public String force;
    /**
     * 升级的安装文件下载地址.
     */
    public String url;
}
