/*
 * Names MemberPerfectPersonalInfoActivity as the target class returned to the ActivityLauncher
 * base through its getTargetClass override, adding nothing else.
 */
package com.quanonix.ticket.app.ui.activity;

public final class MemberPerfectPersonalInfoNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<MemberPerfectPersonalInfoNavigator> {

    @Override
    protected Class<MemberPerfectPersonalInfoActivity> getTargetClass() {
        return MemberPerfectPersonalInfoActivity.class;
    }

}
