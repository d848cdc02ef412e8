/*
 * Receives an integer event code fanned out by the application monitor.
 */
package com.taobao.application.common;

public interface IApmEventListener {
    void onEvent(int event);
}
