/*
 * Points the ActivityLauncher base at LoginDefaultActivity and adds two launch paths that tag the
 * prepared intent with a login action and the default category.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class LoginDefaultNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<LoginDefaultNavigator> {

    @Override
    protected Class<LoginDefaultActivity> getTargetClass() {
        return LoginDefaultActivity.class;
    }

    /**
     * Builds the intent with prepare, then sets the action string and default category before
     * launching; launchForResult repeats the same two steps, so any change to the action must be
     * made in both.
     */
    public void launch(Context fromContext) {
        Intent intent = prepare(fromContext);
        intent.setAction("com.quanonix.ticket.login");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        launch(fromContext, intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        Intent intent = prepare(activity);
        intent.setAction("com.quanonix.ticket.login");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        launchForResult(activity, intent, requestCode);
    }
}
