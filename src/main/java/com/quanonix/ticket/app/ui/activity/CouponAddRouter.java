package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CouponAddActivity; all intent building is inherited.
 */
public final class CouponAddRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CouponAddRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<CouponAddActivity> getTargetClass() {
		return CouponAddActivity.class;
	}
}
