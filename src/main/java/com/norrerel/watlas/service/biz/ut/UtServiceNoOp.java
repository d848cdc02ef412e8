/*
 * Implements the tracking contract with empty bodies, so page, click and registration calls are
 * discarded without any effect.
 */
package com.norrerel.watlas.service.biz.ut;

import android.app.Activity;

public class UtServiceNoOp implements IUtService {
    @Override
    public void updatePageName(Activity activity, String pageName) {

    }

    @Override
    public void enterPage(Activity activity, String title) {

    }

    @Override
    public void enterPageDonotSkip(Activity activity, String title) {

    }

    @Override
    public void enterPage(Activity activity, String title, String utPageName) {

    }

    @Override
    public void leavePage(Activity activity) {

    }

    @Override
    public void skipPage(Activity activity) {

    }

    @Override
    public void setPageStatusForH5Container(Activity activity) {

    }

    @Override
    public void buttonClick(String btnName, String loc) {

    }

    @Override
    public void buttonClick(String btnName, String loc, String... params) {

    }

    @Override
    public void notifyServiceRegistered(String s) {

    }

    @Override
    public String getServiceName() {
        // NAME here is IUtService.NAME, so registering this instance in WatlasServiceRegistry
        // takes the slot of any other tracking service registered under that key, replacing it.
        return NAME;
    }
}
