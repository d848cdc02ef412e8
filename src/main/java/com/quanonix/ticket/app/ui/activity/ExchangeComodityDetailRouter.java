package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is ExchangeComodityDetailAcitivity; all intent building is inherited.
 */
public final class ExchangeComodityDetailRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<ExchangeComodityDetailRouter> {

	/**
	 * The target class is spelled ExchangeComodityDetailAcitivity, and that exact name must be
	 * kept here.
	 */
	@Override
	protected Class<ExchangeComodityDetailAcitivity> getTargetClass() {
		return ExchangeComodityDetailAcitivity.class;
	}
}
