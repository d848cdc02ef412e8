package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CouponDetailActivity; all intent building is inherited.
 */
public final class CouponDetailRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CouponDetailRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<CouponDetailActivity> getTargetClass() {
		return CouponDetailActivity.class;
	}
}
