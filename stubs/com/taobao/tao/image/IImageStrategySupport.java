/*
 * Stand-in for the image strategy library's IImageStrategySupport: what the app tells it about the device
 * and its config.
 */
package com.taobao.tao.image;

public interface IImageStrategySupport {
    boolean isSupportWebP();

    boolean isNetworkSlow();

    String getConfigString(String group, String key, String defaultValue);
}
