/*
 * Converts a CardVerifyParams holder to and from Android Intent extras or a Bundle, covering four
 * values: card number, pass flag, verified result and position. The builder owns one params object
 * that the fluent setters change in place. buildIntent writes each field under a fixed string key,
 * and fillFromIntent reads the same keys back. The Bundle methods reuse the Intent path. The
 * static helpers make a throwaway builder for a one-shot read.
 */
package com.quanonix.ticket.app.presenter.intent.booking;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class CardVerifyIntentBuilder implements IntentKeyMapper {

    /**
     * Starts as a fresh holder, so getParams is non-null unless setParams is given null.
     */
    private CardVerifyParams params = new CardVerifyParams();

    public static CardVerifyIntentBuilder create() {
        return new CardVerifyIntentBuilder();
    }
    /**
     * Keeps the caller's object rather than a copy, so later setters change that same instance.
     */
    public static CardVerifyIntentBuilder createFrom(CardVerifyParams params) {
        return new CardVerifyIntentBuilder().setParams(params);
    }
    public static CardVerifyParams paramsFromIntent(Intent data) {
        return new CardVerifyIntentBuilder().fillFromIntent(data).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent=new Intent();
                // These keys must match the ones read in fillFromIntent; renaming either side
                // breaks the round trip.
                intent.putExtra("cardNumber", params.cardNumber);
            intent.putExtra("pass", params.pass);
            intent.putExtra("verifiedResult", params.verifiedResult);
            intent.putExtra("position", params.position);
        return intent;
    }
    /**
     * A null intent leaves params untouched. A non-null intent overwrites all four fields, and
     * absent extras become null, false or 0.
     */
    public CardVerifyIntentBuilder fillFromIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
                params.cardNumber = intent.getStringExtra("cardNumber");
            params.pass = intent.getBooleanExtra("pass", false);
            params.verifiedResult = IntentUtils.getIntentExtra(intent, "verifiedResult", PrivilegeVo.class);
            params.position = intent.getIntExtra("position", 0);
        return this;
    }
    public CardVerifyIntentBuilder fromBundle(Bundle args) {
        if (args == null) {
            return this;
        }
        // Copies the bundle into an empty Intent so the bundle and intent paths share one set of
        // key rules.
        return fillFromIntent(new Intent().putExtras(args));
    }
    public Bundle toBundle() {
        // Builds a whole Intent just to hand back its extras Bundle.
        return buildIntent().getExtras();
    }
    public static CardVerifyParams paramsFromBundle(Bundle args) {
        return new CardVerifyIntentBuilder().fromBundle(args).getParams();
    }

    public CardVerifyIntentBuilder setParams(CardVerifyParams params) {
        this.params=params;
        return this;
    }
    public CardVerifyParams getParams() {
        return this.params;
    }

            public CardVerifyIntentBuilder setCardNumber(String cardNumber) {
                 this.params.cardNumber = cardNumber;
                 return this;
            }
        
            public CardVerifyIntentBuilder setPass(boolean pass) {
                params.pass = pass;
                return this;
            }
        
            public CardVerifyIntentBuilder setVerifiedResult(PrivilegeVo verifiedResult) {
                params.verifiedResult = verifiedResult;
                return this;
            }
        
            public CardVerifyIntentBuilder setPosition(int position) {
                params.position = position;
                return this;
            }
        }
