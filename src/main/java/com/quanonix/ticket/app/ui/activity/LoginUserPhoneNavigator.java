/*
 * Points the ActivityLauncher base at LoginUserPhoneActivity and adds two launch paths that tag
 * the prepared intent with a phone-login action and the default category.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class LoginUserPhoneNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<LoginUserPhoneNavigator> {

    @Override
    protected Class<LoginUserPhoneActivity> getTargetClass() {
        return LoginUserPhoneActivity.class;
    }

    public void launch(Context fromContext) {
        Intent intent = prepare(fromContext);
        intent.setAction("com.quanonix.ticket.loginUserPhone");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        launch(fromContext, intent);
    }

    /**
     * Mirrors launch but starts the screen for a result under the caller's requestCode; the action
     * string and default category are set the same way in both methods, so they must be changed
     * together.
     */
    public void launchForResult(Activity activity, int requestCode) {
        Intent intent = prepare(activity);
        intent.setAction("com.quanonix.ticket.loginUserPhone");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        launchForResult(activity, intent, requestCode);
    }
}
