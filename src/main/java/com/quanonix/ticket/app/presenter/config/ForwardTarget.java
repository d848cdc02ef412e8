/*
 * Enum of startup destinations. Each constant overrides the abstract getTarget to return the
 * Activity class to launch: MAIN gives NewMainActivity and SELECT_CINEMA gives
 * CommonSelectCinemaActivity.
 */
package com.quanonix.ticket.app.presenter.config;

import android.app.Activity;

import com.quanonix.ticket.app.ui.activity.CommonSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;

public enum ForwardTarget {
    MAIN {
        @Override
        public Class<? extends Activity> getTarget() {
            return NewMainActivity.class;
        }
    },
    SELECT_CINEMA {
        @Override
        public Class<? extends Activity> getTarget() {
            return CommonSelectCinemaActivity.class;
        }
    };

    public abstract Class<? extends Activity> getTarget();

}
