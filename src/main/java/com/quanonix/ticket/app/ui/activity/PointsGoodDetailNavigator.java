/*
 * Names PointsGoodDetailActivity as the target class returned to the ActivityLauncher base through
 * its getTargetClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class PointsGoodDetailNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<PointsGoodDetailNavigator> {

    @Override
    protected Class<PointsGoodDetailActivity> getTargetClass() {
        return PointsGoodDetailActivity.class;
    }

}
