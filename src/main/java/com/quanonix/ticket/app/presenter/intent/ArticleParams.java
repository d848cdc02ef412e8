/*
 * Plain holder for the three values an article screen receives. The @Key on article equals the
 * extra name ArticleIntentMapper uses for it.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

@SmartIntent
public class ArticleParams {
    public String articleId;
    public String thumbUrl;
    @Key("com.quanonix.data.ARTICLE_VO")
    public ArticleVo article;
}
