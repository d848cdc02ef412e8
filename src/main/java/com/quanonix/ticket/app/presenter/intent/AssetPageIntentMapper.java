/*
 * Packs AssetPageParams, which holds a title, a URL, an asset name and one arbitrary Serializable,
 * into Intent extras and reads them back. buildIntent and readIntent hold the key names, and every
 * Bundle and static helper routes through them, so a key changed in one must be changed in the
 * other. State lives in a single params object that the chained setters edit in place. fromParams
 * adopts the caller's object by reference rather than copying it.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

import java.io.Serializable;

public final class AssetPageIntentMapper implements IntentKeyMapper {

    private AssetPageParams params = new AssetPageParams();

    public static AssetPageIntentMapper create() {
        return new AssetPageIntentMapper();
    }

    public static AssetPageIntentMapper fromParams(AssetPageParams params) {
        return new AssetPageIntentMapper().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public AssetPageIntentMapper readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        // A null bundle leaves the current params untouched instead of clearing them. Otherwise
        // the bundle is wrapped in an Intent so that readIntent does the decoding.
        return readIntent(new Intent().putExtras(bundle));
    }

    public static AssetPageParams paramsFromBundle(Bundle bundle) {
        return new AssetPageIntentMapper().readBundle(bundle).getParams();
    }

    public AssetPageIntentMapper setParams(AssetPageParams params) {
        this.params = params;
        return this;
    }

    public static AssetPageParams paramsFromIntent(Intent intent) {
        return new AssetPageIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("title", params.title);
        intent.putExtra("url", params.url);
        intent.putExtra("asset", params.asset);
        intent.putExtra("extraSerializableObject", params.extraSerializable);
        return intent;
    }

    public AssetPageIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // getStringExtra yields null for a missing key, so reading an Intent that lacks a key
        // overwrites any earlier value with null.
        params.title = intent.getStringExtra("title");
        params.url = intent.getStringExtra("url");
        params.asset = intent.getStringExtra("asset");
        params.extraSerializable = IntentUtils.getIntentExtra(intent, "extraSerializableObject", Serializable.class);
        return this;
    }

    public AssetPageParams getParams() {
        return params;
    }

    public AssetPageIntentMapper setTitle(String title) {
        params.title = title;
        return this;
    }

    public AssetPageIntentMapper setUrl(String url) {
        params.url = url;
        return this;
    }

    public AssetPageIntentMapper setAsset(String asset) {
        params.asset = asset;
        return this;
    }

    public AssetPageIntentMapper setExtraSerializable(Serializable extraSerializable) {
        params.extraSerializable = extraSerializable;
        return this;
    }
}
