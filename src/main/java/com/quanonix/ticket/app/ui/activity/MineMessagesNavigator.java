/*
 * Names MineMessagesActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MineMessagesNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MineMessagesNavigator> {

    @Override
    protected Class<MineMessagesActivity> getTargetClass() {
        return MineMessagesActivity.class;
    }
}
