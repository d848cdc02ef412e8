package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is BindingPhoneActivity; all intent building is inherited.
 */
public final class BindingPhoneRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<BindingPhoneRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<BindingPhoneActivity> getTargetClass() {
		return BindingPhoneActivity.class;
	}
}
