/*
 * Packs GiftParams, a MerchandiseVo gift plus the user's point state, into Intent extras and
 * restores it. buildIntent and fillFromIntent share three literal keys. toBundle, fromBundle and
 * the static extract helpers all route through those two methods. Each instance holds one params
 * object that the setters change in place.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MerchandiseVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class GiftIntent implements IntentKeyMapper {

    private GiftParams params = new GiftParams();

    public static GiftIntent create() {
        return new GiftIntent();
    }

    public static GiftIntent createWith(GiftParams params) {
        return new GiftIntent().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public GiftIntent fromBundle(Bundle bundle) {
        // A null Bundle returns this unchanged, so extractParams(null) yields an empty GiftParams
        // with isLoadedMyPoint false.
        if (bundle == null) return this;
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static GiftParams extractParams(Bundle bundle) {
        return new GiftIntent().fromBundle(bundle).getParams();
    }


    public GiftIntent setParams(GiftParams params) {
        this.params = params;
        return this;
    }


    public static GiftParams extractFromIntent(Intent intent) {
        return new GiftIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        intent.putExtra("gift", params.gift);

        // isLoadedMyPoint travels as a primitive boolean and myPoint as a String, so each is read
        // with the matching typed getter.
        intent.putExtra("isLoadedMyPoint", params.isLoadedMyPoint);

        intent.putExtra("myPoint", params.myPoint);

        return intent;
    }

    public GiftIntent fillFromIntent(Intent intent) {
        if (intent == null) return this;

        params.gift = IntentUtils.getIntentExtra(intent, "gift", MerchandiseVo.class);

        // A missing key reads as false, so a reader cannot tell an absent flag from an explicit
        // false.
        params.isLoadedMyPoint = intent.getBooleanExtra("isLoadedMyPoint", false);

        params.myPoint = intent.getStringExtra("myPoint");

        return this;
    }

    public GiftParams getParams() {
        return params;
    }

    public GiftIntent setGift(MerchandiseVo gift) {
        this.params.gift = gift;
        return this;
    }

    public GiftIntent setIsLoadedMyPoint(boolean isLoadedMyPoint) {
        params.isLoadedMyPoint = isLoadedMyPoint;
        return this;
    }

    public GiftIntent setMyPoint(String myPoint) {
        params.myPoint = myPoint;
        return this;
    }


}
