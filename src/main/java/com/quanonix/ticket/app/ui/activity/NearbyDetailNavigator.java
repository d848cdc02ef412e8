/*
 * Names NearbyDetailActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class NearbyDetailNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<NearbyDetailNavigator> {

    @Override
    protected Class<NearbyDetailActivity> getTargetClass() {
        return NearbyDetailActivity.class;
    }
}
