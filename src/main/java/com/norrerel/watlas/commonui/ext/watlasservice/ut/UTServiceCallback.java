package com.norrerel.watlas.commonui.ext.watlasservice.ut;

/**
 * Page lifecycle hooks a UT tracker listens to.
 */
public interface UTServiceCallback {

    void onResume();

    void onPause();
}
