/*
 * Packs a link URL, a title and a target id into Intent extras and reads them back into a
 * WebviewArgs. buildIntent and readIntent hold the three key names, and the Bundle and static
 * helpers route through them. The setters have shorter names than the fields they change:
 * setLinkUrl writes webviewLinkUrl and setTitle writes webviewTitle.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class WebViewIntentMapper implements IntentKeyMapper {

    private WebviewArgs params = new WebviewArgs();

    public static WebViewIntentMapper create() {
        return new WebViewIntentMapper();
    }

    public static WebViewIntentMapper fromParams(WebviewArgs params) {
        return new WebViewIntentMapper().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public WebViewIntentMapper readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        return readIntent(new Intent().putExtras(bundle));
    }

    public static WebviewArgs paramsFromBundle(Bundle bundle) {
        return new WebViewIntentMapper().readBundle(bundle).getParams();
    }

    public WebViewIntentMapper setParams(WebviewArgs params) {
        this.params = params;
        return this;
    }

    public static WebviewArgs paramsFromIntent(Intent intent) {
        return new WebViewIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("webviewLinkUrl", params.webviewLinkUrl);
        intent.putExtra("webviewTitle", params.webviewTitle);
        // Extra keys are case-sensitive, so readers must use TargetId with a capital T, unlike the
        // other two keys.
        intent.putExtra("TargetId", params.targetId);
        return intent;
    }

    public WebViewIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // getStringExtra returns null for a missing key, so each field read from an Intent that
        // lacks its key becomes null.
        params.webviewLinkUrl = intent.getStringExtra("webviewLinkUrl");
        params.webviewTitle = intent.getStringExtra("webviewTitle");
        params.targetId = intent.getStringExtra("TargetId");
        return this;
    }

    public WebviewArgs getParams() {
        return params;
    }

    public WebViewIntentMapper setLinkUrl(String linkUrl) {
        params.webviewLinkUrl = linkUrl;
        return this;
    }

    public WebViewIntentMapper setTitle(String title) {
        params.webviewTitle = title;
        return this;
    }

    public WebViewIntentMapper setTargetId(String targetId) {
        params.targetId = targetId;
        return this;
    }
}
