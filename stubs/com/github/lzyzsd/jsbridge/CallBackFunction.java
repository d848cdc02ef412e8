/*
 * Stand-in for the JsBridge library's CallBackFunction (not served by Maven Central): the answer to a
 * page's bridge call.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
