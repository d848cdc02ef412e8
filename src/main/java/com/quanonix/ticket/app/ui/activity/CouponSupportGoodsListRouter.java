package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is CouponSupportGoodsListActivity; all intent building is inherited.
 */
public final class CouponSupportGoodsListRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<CouponSupportGoodsListRouter> {

	/**
	 * The returned class decides which activity the inherited launcher starts.
	 */
	@Override
	protected Class<CouponSupportGoodsListActivity> getTargetClass() {
		return CouponSupportGoodsListActivity.class;
	}
}
