package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is ArticleDetailActivity; all intent building is inherited.
 */
public final class ArticleDetailRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<ArticleDetailRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<ArticleDetailActivity> getTargetClass() {
		return ArticleDetailActivity.class;
	}
}
