package com.norrerel.watlas.commonui.ext.watlasservice.ut;

import android.app.Activity;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.service.biz.ut.IUtService;

/**
 * Enters the page in UT on resume and leaves it on pause; a page that asks to be skipped is only
 * marked skipped.
 */
public class UTPageTracker implements UTServiceCallback {

    protected final Activity activity;
    protected final IUTFeature feature;

    public UTPageTracker(Activity activity, IUTFeature feature) {
        this.activity = activity;
        this.feature = feature;
    }

    @Override
    public void onResume() {
        enter();
    }

    @Override
    public void onPause() {
        // A skipped page was never entered, so it is not left either.
        if (!feature.shouldSkipPage()) {
            Watlas.getUtService().leavePage(activity);
        }
    }

    @Override
    public void onH5ContainerResume(Activity activity) {
        // The status is set before entering, so the enter call sees it. It goes to the given
        // activity, while entering uses the tracker's own.
        Watlas.getUtService().setPageStatusForH5Container(activity);
        onResume();
    }

    protected void enter() {
        IUtService utService = Watlas.getUtService();
        if (feature.shouldSkipPage()) {
            utService.skipPage(activity);
        } else {
            utService.enterPage(activity, feature.getUTPageName(), feature.getUTPrePageSpm());
        }
    }
}
