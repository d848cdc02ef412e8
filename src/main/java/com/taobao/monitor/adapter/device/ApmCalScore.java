package com.taobao.monitor.adapter.device;

/**
 * One part of the device score, from 0 to 10.
 */
public interface ApmCalScore {
    /**
     * Range 0 to 10; 0 also means no data was found.
     */
    int getScore();
}
