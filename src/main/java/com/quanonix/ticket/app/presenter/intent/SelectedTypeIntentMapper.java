package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

/**
 * Maps SelectedTypeParams to and from Intent extras under the single key "selectedType".
 */
public final class SelectedTypeIntentMapper implements IntentKeyMapper {

    private SelectedTypeParams params = new SelectedTypeParams();

    /**
     * 创建一个新的SelectedTypeIntentMapper实例
     * @return 新的SelectedTypeIntentMapper实例
     */
    public static SelectedTypeIntentMapper create(){
        return new SelectedTypeIntentMapper();
    }

    /**
     * 使用传入的参数创建一个新的SelectedTypeIntentMapper实例
     * @param params 创建时要使用的参数对象
     * @return 新的SelectedTypeIntentMapper实例
     */
    public static SelectedTypeIntentMapper createWith(SelectedTypeParams params){
        return new SelectedTypeIntentMapper().setParams(params);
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
    public SelectedTypeIntentMapper fromBundle(Bundle bundle) {
        // A null bundle leaves the current value unchanged. Otherwise the bundle is wrapped in an
        // Intent and read through fromIntent.
        return bundle == null ? this : fromIntent(new Intent().putExtras(bundle));
    }

    /**
     * @param bundle 参数来源的bundle
     * @return 此bundle中对应的参数model
     */
    public static SelectedTypeParams extractParams(Bundle bundle) {
        return new SelectedTypeIntentMapper().fromBundle(bundle).getParams();
    }

    /**
     * Stored by reference. A null value here makes the setters and buildIntent throw.
     */
    public SelectedTypeIntentMapper setParams(SelectedTypeParams params) {
        this.params = params;
        return this;
    }

    /**
     * @param intent 参数来源的intent
     * @return 此intent中对应的参数对象
     */
    public static SelectedTypeParams extractParamsFromIntent(Intent intent) {
        return new SelectedTypeIntentMapper().fromIntent(intent).getParams();
    }

    /**
     * @return 将此model中的参数添加到 new Intent 中并返回
     */
    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // The key must stay equal to the one read in fromIntent.
        intent.putExtra("selectedType", params.selectedType);
        return intent;
    }

    /**
     * @param intent 参数来源的intent
     * @return 当前实例
     */
    public SelectedTypeIntentMapper fromIntent(Intent intent) {
        // A null intent keeps the current value. A non-null intent without the key sets
        // selectedType to null.
        if (intent == null) {
            return this;
        }

        params.selectedType = intent.getStringExtra("selectedType");
        return this;
    }

    /**
     * Returns the live object, not a copy.
     */
    public SelectedTypeParams getParams() {
        return params;
    }


    /**
     * 设置 当前被选中的类型
     * @param selectedType
     */
    public  SelectedTypeIntentMapper setSelectedType(String selectedType) {
        this.params.selectedType = selectedType;
        return this;
    }

}
