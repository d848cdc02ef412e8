package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CouponListActivity; all intent building is inherited.
 */
public final class CouponListRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CouponListRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<CouponListActivity> getTargetClass() {
		return CouponListActivity.class;
	}
}
