/*
 * Holds the single string that ArticleTypeIntentMapper carries under the articleType extra.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.SmartIntent;

/**
 * 文章类型
 */
@SmartIntent
public class ArticleTypeParams{
    public String articleType;//文章类型
}
