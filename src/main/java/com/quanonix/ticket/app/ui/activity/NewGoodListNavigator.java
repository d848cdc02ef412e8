/*
 * Names NewGoodListActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class NewGoodListNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<NewGoodListNavigator> {

    @Override
    protected Class<NewGoodListActivity> getTargetClass() {
        return NewGoodListActivity.class;
    }
}
