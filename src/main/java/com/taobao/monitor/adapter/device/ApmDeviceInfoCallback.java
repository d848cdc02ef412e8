/*
 * Receives the device score and the detected CPU and GPU model and brand.
 */
package com.taobao.monitor.adapter.device;

public interface ApmDeviceInfoCallback {
    void deviceScore(int score);

    void cpuInfo(String model, String brand);

    void gpuInfo(String model, String brand);
}
