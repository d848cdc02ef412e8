/*
 * Base for builders that start a specific activity class, adding an optional shared-element scene
 * transition on top of IntentBuilder's prepared intent. start and startForResult take the intent
 * from prepare, point it at getTargetClass, and hand it to launch or launchForResult, which choose
 * between an animated start and a plain one. The type parameter T is the concrete builder, so the
 * setters can return it for chaining.
 */
package com.quanonix.ticket.common.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityLauncher<T> extends IntentBuilder<T> {

    protected abstract Class<? extends Activity> getTargetClass();

    private View sharedElement;
    private String transitionName;

    /**
     * The unchecked cast to T holds only when a subclass passes its own type as T, as
     * ActionIntentBuilder does.
     */
    public T setSharedElement(View view) {
        sharedElement = view;
        return (T)this;
    }

    public T setTransitionName(String name) {
        transitionName = name;
        return (T)this;
    }

    public void start(Context context) {
        Intent msg = prepare(context).setClass(context, getTargetClass());
        launch(context, msg);
    }

    public void startForResult(Activity context, int requestCode) {
        Intent intent = prepare(context).setClass(context, getTargetClass());
        launchForResult(context, intent, requestCode);
    }

    @Override
    protected Intent prepare(Context context) {
        // Starting an activity from a non-Activity context, such as a service or the application,
        // requires FLAG_ACTIVITY_NEW_TASK; without it Android throws at launch.
        if (context instanceof Activity) {
            return super.prepare(context);
        } else {
            return super.prepare(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    protected void launch(Context context, Intent intent) {
        // The transition needs an Activity plus both the view and its name; if any of these is
        // missing, the intent starts without animation.
        if (context instanceof Activity &&
            sharedElement != null &&
            transitionName !=  null) {
            ActivityCompat.startActivity((Activity) context, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
                        (Activity) context, sharedElement, transitionName).toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    protected void launchForResult(Activity context, Intent intent, int requestCode) {
        if (sharedElement != null && transitionName != null) {
            ActivityCompat.startActivityForResult(context, intent, requestCode, ActivityOptionsCompat.makeSceneTransitionAnimation(
                        context, sharedElement, transitionName).toBundle());
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }
}
