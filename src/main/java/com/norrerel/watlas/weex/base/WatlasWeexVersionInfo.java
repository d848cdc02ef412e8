/*
 * Carries the feature version plus the minimum app-side and base Weex versions a module or
 * component needs; a new instance is built on each getVersionInfo call and handed to the JS
 * callback.
 */
package com.norrerel.watlas.weex.base;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class WatlasWeexVersionInfo {
    /**
     * Module的功能版本号
     */
    String version;
    /**
     * 所支持的APP Weex 的最低版本
     */
    String minAWeexVersion;
    /**
     * 所支持的 Weex 的最低版本
     */
    String minWeexVersion;

    public WatlasWeexVersionInfo(String version, String minAWeexVersion, String minWeexVersion) {
        this.version = version;
        this.minAWeexVersion = minAWeexVersion;
        this.minWeexVersion = minWeexVersion;
    }
}
