/*
 * Names MineMemberCenterActivity as the target class returned to the ActivityLauncher base through
 * its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MineMemberCenterNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MineMemberCenterNavigator> {

    @Override
    protected Class<MineMemberCenterActivity> getTargetClass() {
        return MineMemberCenterActivity.class;
    }

}
