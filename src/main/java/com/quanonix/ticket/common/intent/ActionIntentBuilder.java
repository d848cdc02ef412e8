/*
 * Starts an activity either explicitly by class or implicitly by action and categories. When an
 * activity class is set, ActivityLauncher performs the launch with its optional shared-element
 * transition, and the action and categories are not applied. Otherwise buildIntent adds them to
 * the base intent. If neither a class nor an action is set, start and startForResult do nothing.
 */
package com.quanonix.ticket.common.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class ActionIntentBuilder extends ActivityLauncher<ActionIntentBuilder> {

    String action;
    ArrayList<String> categories;
    Class<? extends Activity> activityClass;

    public ActionIntentBuilder() {
        // Created here so that addCategory and buildIntent never see a null list.
        categories = new ArrayList<>();
    }

    @Override
    protected Class<? extends Activity> getTargetClass() {
        return activityClass;
    }

    public ActionIntentBuilder setActivityClass(Class<? extends Activity> clazz) {
        activityClass = clazz;
        return this;
    }

    public ActionIntentBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public ActionIntentBuilder addCategory(String category) {
        categories.add(category);
        return this;
    }

    /**
     * Copies the given entries into this builder's own list; passing null throws
     * NullPointerException from ArrayList.addAll.
     */
    public ActionIntentBuilder addCategories(ArrayList<String> categories) {
        this.categories.addAll(categories);
        return this;
    }

    public ActionIntentBuilder clearCategories() {
        categories.clear();
        return this;
    }

    @Override
    public void start(Context context) {
        if (activityClass != null) {
            super.start(context);

        } else if (action != null) {
            // This path does not go through launch, so no scene transition is used even if a
            // shared element was set.
            context.startActivity(buildIntent(context));
        }
    }

    @Override
    public void startForResult(Activity context, int requestCode) {
        if (activityClass != null) {
            super.startForResult(context, requestCode);
        } else if (action != null) {
            context.startActivityForResult(buildIntent(context), requestCode);
        }
    }

    Intent buildIntent(Context context) {
        Intent intent = prepare(context);
        intent.setAction(action);
        for (String category : categories) {
            intent.addCategory(category);
        }
        return intent;
    }
}
