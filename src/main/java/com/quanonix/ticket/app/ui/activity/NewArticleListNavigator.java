/*
 * Points the ActivityLauncher base at NewArticleListActivity and adds two launch paths that tag
 * the prepared intent with an article-list action and the default category.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class NewArticleListNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<NewArticleListNavigator> {

    @Override
    protected Class<NewArticleListActivity> getTargetClass() {
        return NewArticleListActivity.class;
    }

    /**
     * Builds the intent with prepare, then sets the action string and default category before
     * launching; launchForResult repeats these steps with a requestCode, so both copies of the
     * action must stay identical.
     */
    public void launch(Context fromContext) {
        Intent intent = prepare(fromContext);
        intent.setAction("app.ui.activity.NEW_ARTICLE_LIST");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        launch(fromContext, intent);
    }

    public void launchForResult(Activity activity, int requestCode) {
        Intent intent = prepare(activity);
        intent.setAction("app.ui.activity.NEW_ARTICLE_LIST");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        launchForResult(activity, intent, requestCode);
    }
}
