/*
 * Carries a single ArrayList of GoodVo through an Intent or Bundle under the key goodsList.
 * buildIntent writes the list and fillFromIntent reads it back. fromBundle and the static extract
 * helpers reuse fillFromIntent, so there is one read path.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

import java.util.ArrayList;

public final class GoodsListIntent implements IntentKeyMapper {

    private GoodsListParams params = new GoodsListParams();

    public static GoodsListIntent create() {
        return new GoodsListIntent();
    }

    public static GoodsListIntent createWith(GoodsListParams params) {
        return new GoodsListIntent().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public GoodsListIntent fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static GoodsListParams extractParams(Bundle bundle) {
        return new GoodsListIntent().fromBundle(bundle).getParams();
    }


    public GoodsListIntent setParams(GoodsListParams params) {
        this.params = params;
        return this;
    }


    public static GoodsListParams extractFromIntent(Intent intent) {
        return new GoodsListIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        // ArrayList is Serializable, so this call takes the Serializable overload of putExtra.
        intent.putExtra("goodsList", params.goodsList);

        return intent;
    }

    public GoodsListIntent fillFromIntent(Intent intent) {
        if (intent == null) return this;

        // The extra is fetched as a raw ArrayList and cast unchecked; because of erasure the
        // element type is not checked here, only when an element is later used as a GoodVo.
        params.goodsList = (ArrayList<GoodVo>) IntentUtils.getIntentExtra(intent, "goodsList", ArrayList.class);

        return this;
    }

    public GoodsListParams getParams() {
        return params;
    }

    public GoodsListIntent setGoodsList(ArrayList<GoodVo> goodsList) {
        this.params.goodsList = goodsList;
        return this;
    }


}
