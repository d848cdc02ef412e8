package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SelectInterestOrIndustryActivity; all intent building is inherited.
 */
public final class SelectInterestOrIndustryRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SelectInterestOrIndustryRouter> {

	@Override
	protected Class<SelectInterestOrIndustryActivity> getTargetClass() {
		return SelectInterestOrIndustryActivity.class;
	}
}
