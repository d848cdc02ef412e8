/*
 * Serializable result of an update check, wrapping an UpdateInfo with an availability flag held as
 * a String rather than a boolean.
 */
package com.quanonix.ticket.common.update.checkversion.model;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

@ObfuscateKeepAll
public class UpdateResponse implements Serializable {
    /** 用户下是否有可更新的客户端版本 */
    public String hasAvailableUpdate;
    /** 版本信息，仅当用户下有可更新的客户端版本时才有值 */
    public UpdateInfo updateInfo;
    public String remindNum;
    public String remindInfo;
}
