package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is ToCommentFilmsActivity; all intent building is inherited.
 */
public final class ToCommentFilmsRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<ToCommentFilmsRouter> {

	@Override
	protected Class<ToCommentFilmsActivity> getTargetClass() {
		return ToCommentFilmsActivity.class;
	}
}
