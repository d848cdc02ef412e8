package com.norrerel.watlas.commonui.ext.watlasservice.ut;

import android.app.Activity;

import com.norrerel.watlas.base.Watlas;

/**
 * Tracker of pages whose content switches inside one activity (tabs): each onPause leaves the
 * page shown so far and enters it again under the name the feature reports now.
 */
public class UTPausePageTracker extends UTPageTracker {

    public UTPausePageTracker(Activity activity, IUTFeature feature) {
        super(activity, feature);
    }

    @Override
    public void onPause() {
        // Leave first, so the old page closes before the name reported now is entered.
        super.onPause();
        enter();
    }
}
