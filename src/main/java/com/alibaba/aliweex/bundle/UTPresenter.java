/*
 * Keeps the url of the page currently on screen. pageAppear records it, pageDisAppear clears it to
 * null, and destroy drops the activity so that enable then returns false. RenderPresenter calls
 * pageAppear on every start and destroy when it is torn down.
 */
package com.alibaba.aliweex.bundle;

import android.app.Activity;

/**
 * UT presenter of a Weex page: follows the page shown in the activity.
 */
public class UTPresenter implements WeexPageContract.IUTPresenter {

    private Activity activity;
    private String currentUrl;

    public UTPresenter(Activity activity) {
        this.activity = activity;
    }

    /** The activity the page is shown in; null once destroyed. */
    public Activity getActivity() {
        return activity;
    }

    public boolean enable() {
        return activity != null;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    @Override
    public void pageAppear(String url) {
        this.currentUrl = url;
    }

    @Override
    public void pageDisAppear() {
        this.currentUrl = null;
    }

    @Override
    public void destroy() {
        activity = null;
    }
}
