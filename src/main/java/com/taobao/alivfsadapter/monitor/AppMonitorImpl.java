package com.taobao.alivfsadapter.monitor;

import com.taobao.alivfsadapter.AVFSSDKAppMonitor;

/**
 * Default monitor, used when the AppMonitor library is present.
 */
public class AppMonitorImpl implements AVFSSDKAppMonitor {
}
