/*
 * Serializable snapshot that AppConfigManager fills and serializes with Gson; tsOffset mirrors its
 * millisecond clock offset.
 */
package com.norrerel.watlas.base.config.bean;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

@ObfuscateKeepAll
public class WatlasAppConfigBean implements Serializable {
    public String env; // 当前环境名
    public String versionName; // app verName
    public String versionCode; // app verCode
    public long tsOffset; // 时间误差
}
