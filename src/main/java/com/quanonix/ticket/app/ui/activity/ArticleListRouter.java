package com.quanonix.ticket.app.ui.activity;

/**
 * Launcher whose target is ArticleListActivity; all intent building is inherited.
 */
public final class ArticleListRouter extends com.quanonix.ticket.common.intent.ActivityLauncher<ArticleListRouter> {

	/**
	 * The launcher opens this class; changing it retargets every caller of this router.
	 */
	@Override
	protected Class<ArticleListActivity> getTargetClass() {
		return ArticleListActivity.class;
	}
}
