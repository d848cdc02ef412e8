package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SelectCinemaShowActivtiy; all intent building is inherited.
 */
public final class SelectCinemaShowRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SelectCinemaShowRouter> {

	@Override
	protected Class<SelectCinemaShowActivtiy> getTargetClass() {
		return SelectCinemaShowActivtiy.class;
	}
}
