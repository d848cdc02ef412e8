/*
 * Stand-in for the UT analytics SDK's UTTracker: page and event tracking calls. Nothing is uploaded; the
 * calls are accepted and dropped.
 */
package com.ut.mini;

import android.view.View;

import java.util.Map;

public class UTTracker {

    public void pageAppear(Object page, String pageName) {
    }

    public void pageAppearDonotSkip(Object page, String pageName) {
    }

    public void pageDisAppear(Object page) {
    }

    public void skipPage(Object page) {
    }

    public void updatePageName(Object page, String pageName) {
    }

    public void updatePageProperties(Object page, Map<String, String> properties) {
    }

    public void updateNextPageProperties(Map<String, String> properties) {
    }

    public void updatePageStatus(Object page, UTPageStatus status) {
    }

    public void setExposureTag(View view, String exposureType, String exposureKey, Map<String, String> params) {
    }

    public void setGlobalProperty(String key, String value) {
    }

    public void send(Map<String, String> hit) {
    }
}
