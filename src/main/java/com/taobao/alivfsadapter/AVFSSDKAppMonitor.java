package com.taobao.alivfsadapter;

/**
 * Monitor handed to {@link AdapterManager} for the storage operations of the SDK.
 */
public interface AVFSSDKAppMonitor {
}
