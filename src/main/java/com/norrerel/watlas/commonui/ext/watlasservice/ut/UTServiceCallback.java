package com.norrerel.watlas.commonui.ext.watlasservice.ut;

import android.app.Activity;

/**
 * Page lifecycle hooks a UT tracker listens to.
 */
public interface UTServiceCallback {

    /**
     * The base activity calls this after its own onResume has run.
     */
    void onResume();

    void onPause();

    /**
     * Resume of an H5 container page: the page is tracked with the H5 page status.
     */
    void onH5ContainerResume(Activity activity);
}
