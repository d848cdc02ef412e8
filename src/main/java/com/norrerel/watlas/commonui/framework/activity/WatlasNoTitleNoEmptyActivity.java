/*
 * Gives the framework's activities their shared page behaviour: the subclass's enter animation is
 * set before super.onCreate, each resume and pause goes to a UTPageTracker built in onCreate over
 * this activity, intents carrying an activity event go to onEvent, and the exit animation plays
 * after finish. Subclasses change this by overriding the animation getters and the IUTFeature
 * methods, which the tracker reads again on each resume.
 */
package com.norrerel.watlas.commonui.framework.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norrerel.watlas.commonui.ext.watlasservice.ut.IUTFeature;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTPageTracker;
import com.norrerel.watlas.commonui.ext.watlasservice.ut.UTServiceCallback;
import com.norrerel.watlas.widget.framework.activityevent.IEventActivity;
import com.norrerel.watlas.widget.framework.activityevent.IEventHandler;

/**
 * Base activity of the framework's containers without a title bar: UT page tracking, enter and
 * exit animations, and activity events (an intent carrying EXTRA_ACTIVITY_EVENT reaches onEvent).
 */
public class WatlasNoTitleNoEmptyActivity extends FragmentActivity implements IUTFeature, IEventActivity {

    protected UTServiceCallback utCallback;

    protected boolean hasKeyboardHookFeature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The exit argument is 0, so only the opening page animates.
        overridePendingTransition(getEnterAnimation(), 0);
        super.onCreate(savedInstanceState);
        // This activity is also the IUTFeature, so subclass overrides of getUTPageName and
        // shouldSkipPage take effect; the null checks below cover a subclass that sets utCallback
        // to null.
        utCallback = new UTPageTracker(this, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // ActivityStackHelper's pop starts the anchored activity with CLEAR_TOP and SINGLE_TOP, so
        // that activity gets its event here rather than in onCreate.
        if (intent != null && intent.hasExtra(IEventHandler.EXTRA_ACTIVITY_EVENT)) {
            onEvent(intent);
        }
    }

    @Override
    public void onEvent(Intent intent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (utCallback != null) {
            utCallback.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (utCallback != null) {
            utCallback.onPause();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition plays getExitAnimation on the leaving
        // page and no animation on the one below.
        overridePendingTransition(0, getExitAnimation());
    }

    /**
     * Animation resource played when the page opens; 0 for none.
     */
    protected int getEnterAnimation() {
        return 0;
    }

    /**
     * Animation resource played when the page closes; 0 for none.
     */
    protected int getExitAnimation() {
        return 0;
    }

    @Override
    public boolean shouldSkipPage() {
        return false;
    }

    @Override
    public String getUTPageName() {
        // The runtime subclass's simple name, e.g. a subclass OrderActivity is tracked as
        // "OrderActivity".
        return getClass().getSimpleName();
    }

    @Override
    public String getUTPrePageSpm() {
        return null;
    }
}
