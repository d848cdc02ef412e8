/*
 * Converts an ArticleParams holder to and from Android Intent extras and Bundles, so a sender can
 * pack an article id, a thumbnail URL and an article object and a receiver can unpack them. Every
 * conversion goes through two methods. buildIntent writes each field into a fresh Intent, and
 * readIntent reads each field back. The Bundle methods wrap or unwrap an Intent around those two.
 * The mapper holds one mutable params object that the chained setters edit in place, so setters
 * and setParams must run before buildIntent or toBundle for their values to be included.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

/**
 * Copies ArticleParams to and from Intent extras. The article object travels under the key
 * "com.quanonix.data.ARTICLE_VO".
 */
public final class ArticleIntentMapper implements IntentKeyMapper {

    /**
     * Starts as an empty holder with every field null. The static read helpers return this holder
     * unchanged when given a null input.
     */
    private ArticleParams params = new ArticleParams();

    public static ArticleIntentMapper create() {
        return new ArticleIntentMapper();
    }

    public static ArticleIntentMapper fromParams(ArticleParams params) {
        return new ArticleIntentMapper().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public ArticleIntentMapper readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        // Copying the bundle into a throwaway Intent keeps readIntent as the only decoding path.
        return readIntent(new Intent().putExtras(bundle));
    }

    public static ArticleParams paramsFromBundle(Bundle bundle) {
        return new ArticleIntentMapper().readBundle(bundle).getParams();
    }

    /**
     * Stores the caller's object itself, so later setters on this mapper also change the caller's
     * instance.
     */
    public ArticleIntentMapper setParams(ArticleParams params) {
        this.params = params;
        return this;
    }

    public static ArticleParams paramsFromIntent(Intent intent) {
        return new ArticleIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("articleId", params.articleId);
        intent.putExtra("thumbUrl", params.thumbUrl);
        intent.putExtra("com.quanonix.data.ARTICLE_VO", params.article);
        return intent;
    }

    public ArticleIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        params.articleId = intent.getStringExtra("articleId");
        params.thumbUrl = intent.getStringExtra("thumbUrl");
        params.article = IntentUtils.getIntentExtra(intent, "com.quanonix.data.ARTICLE_VO", ArticleVo.class);
        return this;
    }

    public ArticleParams getParams() {
        return params;
    }

    public ArticleIntentMapper setArticleId(String articleId) {
        params.articleId = articleId;
        return this;
    }

    public ArticleIntentMapper setThumbUrl(String thumbUrl) {
        params.thumbUrl = thumbUrl;
        return this;
    }

    public ArticleIntentMapper setArticle(ArticleVo article) {
        params.article = article;
        return this;
    }
}
