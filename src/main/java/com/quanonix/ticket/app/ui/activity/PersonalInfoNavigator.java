/*
 * Names PersonalInfoActivity as the target class returned to the ActivityLauncher base through
 * getTargetClass.
 */
package com.quanonix.ticket.app.ui.activity;

public final class PersonalInfoNavigator extends com.quanonix.ticket.common.intent.ActivityLauncher<PersonalInfoNavigator> {

	@Override
	protected Class<PersonalInfoActivity> getTargetClass() {
		return PersonalInfoActivity.class;
	}
}
