/*
 * Writes OrderParams, five String fields describing an order and its point figures, into Intent
 * extras and reads it back. buildIntent and fillFromIntent use the same five literal keys.
 * toBundle, fromBundle and the static extract helpers are thin wrappers over those two. Every
 * value, including price and points, stays as text, and nothing is parsed here.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class OrderIntent implements IntentKeyMapper {

    private OrderParams params = new OrderParams();

    public static OrderIntent create() {
        return new OrderIntent();
    }

    public static OrderIntent createWith(OrderParams params) {
        return new OrderIntent().setParams(params);
    }

    /**
     * Returns a Bundle holding the five order keys, taken from a newly built Intent.
     */
    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public OrderIntent fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static OrderParams extractParams(Bundle bundle) {
        return new OrderIntent().fromBundle(bundle).getParams();
    }


    /**
     * Keeps the reference, so the caller's OrderParams changes when the setters run.
     */
    public OrderIntent setParams(OrderParams params) {
        this.params = params;
        return this;
    }


    public static OrderParams extractFromIntent(Intent intent) {
        return new OrderIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        // Every field is a String, so each uses the String overload of putExtra and is read back
        // with getStringExtra.
        intent.putExtra("name", params.name);

        intent.putExtra("price", params.price);

        intent.putExtra("orderId", params.orderId);

        intent.putExtra("consumePoint", params.consumePoint);

        intent.putExtra("myPoint", params.myPoint);

        return intent;
    }

    /**
     * A null Intent leaves params untouched; otherwise all five fields are overwritten, with null
     * for any absent key.
     */
    public OrderIntent fillFromIntent(Intent intent) {
        if (intent == null) return this;

        params.name = intent.getStringExtra("name");

        params.price = intent.getStringExtra("price");

        params.orderId = intent.getStringExtra("orderId");

        params.consumePoint = intent.getStringExtra("consumePoint");

        params.myPoint = intent.getStringExtra("myPoint");

        return this;
    }

    public OrderParams getParams() {
        return params;
    }

    public OrderIntent setName(String name) {
        this.params.name = name;
        return this;
    }

    public OrderIntent setPrice(String price) {
        params.price = price;
        return this;
    }

    public OrderIntent setOrderId(String orderId) {
        params.orderId = orderId;
        return this;
    }

    public OrderIntent setConsumePoint(String consumePoint) {
        params.consumePoint = consumePoint;
        return this;
    }

    public OrderIntent setMyPoint(String myPoint) {
        params.myPoint = myPoint;
        return this;
    }


}
