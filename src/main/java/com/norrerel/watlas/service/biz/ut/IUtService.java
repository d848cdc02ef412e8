/*
 * Tracking contract for pages and clicks: page enter, leave, skip and rename calls tied to an
 * Activity, a status call for H5 containers, and button clicks with a location string.
 */
package com.norrerel.watlas.service.biz.ut;

import android.app.Activity;

import com.norrerel.watlas.service.core.IWatlasService;

/**
 * @desc use for ut function of app
 */
public interface IUtService extends IWatlasService {

    String NAME = "watlas_ut";

    void updatePageName(Activity activity, String pageName);

    void enterPage(Activity activity, String title);

    void enterPageDonotSkip(Activity activity, String title);

    void enterPage(Activity activity, String title, String utPageName);

    void leavePage(Activity activity);

    void skipPage(Activity activity);

    void setPageStatusForH5Container(Activity activity);

    void buttonClick(String btnName, String loc);

    /**
     * Varargs overload; callers may pass no extra parameters at all.
     */
    void buttonClick(String btnName, String loc, String... params);

}
