package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

/**
 * Maps ArticleTypeParams to and from Intent extras under the single key "articleType".
 */
public final class ArticleTypeIntentMapper implements IntentKeyMapper {

    private ArticleTypeParams params = new ArticleTypeParams();

    /**
     * 创建一个新的ArticleTypeIntentMapper实例
     * @return 新的ArticleTypeIntentMapper实例
     */
    public static ArticleTypeIntentMapper create(){
        return new ArticleTypeIntentMapper();
    }

    /**
     * 使用传入的参数创建一个新的ArticleTypeIntentMapper实例
     * @param params 创建时要使用的参数对象
     * @return 新的ArticleTypeIntentMapper实例
     */
    public static ArticleTypeIntentMapper createWith(ArticleTypeParams params){
        return new ArticleTypeIntentMapper().setParams(params);
    }

    /**
     * @return a new {@link Bundle} containing all the information held by this object
     */
    public Bundle toBundle() {
        // Holds the same extras as buildIntent, so fromBundle can read it back.
        return buildIntent().getExtras();
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 当前实例
     */
    public ArticleTypeIntentMapper fromBundle(Bundle bundle) {
        // A null bundle leaves the current value unchanged. Otherwise the bundle is wrapped in an
        // Intent and read through fromIntent.
        return bundle == null ? this : fromIntent(new Intent().putExtras(bundle));
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 此bundle中对应的参数model
     */
    public static ArticleTypeParams extractParams(Bundle bundle) {
        return new ArticleTypeIntentMapper().fromBundle(bundle).getParams();
    }

    /**
     * Stored by reference. A null value here makes the setters and buildIntent throw.
     */
    public ArticleTypeIntentMapper setParams(ArticleTypeParams params) {
        this.params = params;
        return this;
    }

    /**
     * @param intent 参数来源的intent
     * @return 此intent中对应的参数对象
     */
    public static ArticleTypeParams extractParamsFromIntent(Intent intent) {
        return new ArticleTypeIntentMapper().fromIntent(intent).getParams();
    }

    /**
     * @return 将此model中的参数添加到 new Intent 中并返回
     */
    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // The key must stay equal to the one read in fromIntent.
        intent.putExtra("articleType", params.articleType);
        return intent;
    }

    /**
     * @param intent 参数来源的intent
     * @return 当前实例
     */
    public ArticleTypeIntentMapper fromIntent(Intent intent) {
        // A null intent keeps the current value. A missing key sets articleType to null.
        if (intent == null) {
            return this;
        }

        params.articleType = intent.getStringExtra("articleType");
        return this;
    }

    /**
     * Returns the live object, not a copy.
     */
    public ArticleTypeParams getParams() {
        return params;
    }


    /**
     * 设置 文章类型
     * @param articleType
     */
    public  ArticleTypeIntentMapper setArticleType(String articleType) {
        this.params.articleType = articleType;
        return this;
    }

}
