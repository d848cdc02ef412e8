/*
 * Base view-model that holds an Activity and gives empty lifecycle callbacks for subclasses to
 * override. The Activity comes from the constructor or from setActivity, and clickBack finishes it
 * when one is set.
 */
package com.quanonix.mvvm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityViewModel extends androidx.databinding.BaseObservable implements BaseVM {

    protected Activity activity;

    public ActivityViewModel() {

    }

    public ActivityViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns false when no Activity is set or it is finishing, so callers can skip work for a
     * closing screen.
     */
    protected boolean isActivityActive() {
        return activity != null && !activity.isFinishing();
    }

    @Override
    public void clickBack() {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void ensure() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void destroy () {

    }

    @Override
    public Bundle onSaveInstanceState(Bundle bundle) {
        // Returning null adds no saved state; a subclass overrides this to return a Bundle.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
