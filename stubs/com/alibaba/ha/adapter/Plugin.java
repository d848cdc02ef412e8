/*
 * Stand-in for the HA adapter's Plugin: the monitoring plugins HA can start.
 */
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter,
    ut,
    onlineMonitor
}
