package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SelectCountryZoneActivity; all intent building is inherited.
 */
public final class SelectCountryZoneRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SelectCountryZoneRouter> {

	@Override
	protected Class<SelectCountryZoneActivity> getTargetClass() {
		return SelectCountryZoneActivity.class;
	}
}
