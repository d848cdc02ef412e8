/*
 * Keyboard hook contract; KeyboardHookAWXModule reuses these constants for its version info and
 * implements setHookBackKey.
 */
package com.norrerel.watlas.weex.module;

public interface IKeyboardHookAWXModule {


    String exportName = "watlas-module-keyboard-hook";

    String version = "1.0.0";

    String minAWeexVersion = "1";

    String minWeexVersion  = "0.10";

    /**
     * 拦截系统返回键
     *
     * @param hook
     */
    void setHookBackKey(boolean hook);
}
