package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is SelectGoodsActivity; all intent building is inherited.
 */
public final class SelectGoodsRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<SelectGoodsRouter> {

	@Override
	protected Class<SelectGoodsActivity> getTargetClass() {
		return SelectGoodsActivity.class;
	}
}
