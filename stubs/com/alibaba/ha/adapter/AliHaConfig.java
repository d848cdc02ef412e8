/*
 * Stand-in for the HA adapter's AliHaConfig: what HA is told about the app.
 */
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey;
    public String userNick;
    public String channel;
    public String appVersion;
    public Boolean isAliyunos = false;
    public Application application;
    public Context context;
}
