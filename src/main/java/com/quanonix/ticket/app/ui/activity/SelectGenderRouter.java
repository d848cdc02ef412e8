package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SelectGenderActivity; all intent building is inherited.
 */
public final class SelectGenderRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SelectGenderRouter> {

	@Override
	protected Class<SelectGenderActivity> getTargetClass() {
		return SelectGenderActivity.class;
	}
}
