/*
 * Stand-in for the HA adapter's TLog service: where remote-debug logs would be sent (no upload here).
 */
package com.alibaba.ha.adapter.service.tlog;

public class TLogService {

    public void changeRemoteDebugOssBucket(String bucket) {
    }

    public void changeAccsServiceId(String serviceId) {
    }
}
