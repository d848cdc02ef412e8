/*
 * Gives the shared MVVM activity view model a three-argument constructor; only the activity is
 * passed to the parent, and the bundle and intent are not used.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.mvvm.ViewModel;

public class ActivityViewModel extends com.quanonix.mvvm.ActivityViewModel {
    public ActivityViewModel(Activity activity, Bundle savedInstanceState, Intent intent) {
        super(activity);
    }

}
