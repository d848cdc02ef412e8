/*
 * Copies a MemberCardIntent to and from Intent extras or a Bundle. One held data object is filled
 * either by setters before buildIntent or toBundle, or by readIntent or fromBundle when receiving.
 * The static helpers create a temporary mapper for a one-line read.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final  class MemberCardIntentMapper2 implements IntentKeyMapper{
    /**
     * Starts empty, so reading a null source leaves memberCard null.
     */
    private MemberCardIntent data = new MemberCardIntent();

    public static  MemberCardIntentMapper2 create() {
        return new MemberCardIntentMapper2();
    }
    /**
     * The passed object is kept by reference, so setMemberCard afterwards writes into it.
     */
    public static  MemberCardIntentMapper2 createFrom(MemberCardIntent data) {
        return new MemberCardIntentMapper2().setData(data);
    }

    public  Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public  MemberCardIntentMapper2 fromBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }

        return readIntent(new Intent().putExtras(bundle));
    }

    /**
     * A null bundle skips parsing and returns the default data object.
     */
    public static MemberCardIntent dataFromBundle(Bundle bundle) {
        return new MemberCardIntentMapper2().fromBundle(bundle).getData();
    }

    public  MemberCardIntentMapper2 setData(MemberCardIntent data) {
        this.data = data;
        return this;
    }

    public static MemberCardIntent dataFromIntent(Intent intent) {
        return new MemberCardIntentMapper2().readIntent(intent).getData();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // This key must equal both the @Key on MemberCardIntent.memberCard and the key read in
        // readIntent.
        intent.putExtra("memberCard", data.memberCard);

        return intent;
    }

    public  MemberCardIntentMapper2 readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        data.memberCard = IntentUtils.getIntentExtra(intent, "memberCard", MemberCardVo.class);

        return this;
    }

    public MemberCardIntent getData() {
        return this.data;
    }

    public MemberCardIntentMapper2 setMemberCard(MemberCardVo memberCard) {
        this.data.memberCard = memberCard;
        return this;
    }

}
