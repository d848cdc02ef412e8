package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is BarcodeActivity; all intent building is inherited.
 */
public final class BarcodeRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<BarcodeRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<BarcodeActivity> getTargetClass() {
		return BarcodeActivity.class;
	}
}
