/*
 * Names MineLevelRightsActivity as the target class returned to the ActivityLauncher base through
 * its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MineLevelRightsNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MineLevelRightsNavigator> {

    @Override
    protected Class<MineLevelRightsActivity> getTargetClass() {
        return MineLevelRightsActivity.class;
    }
}
