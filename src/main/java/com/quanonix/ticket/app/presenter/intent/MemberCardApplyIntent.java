/*
 * Moves one MemberCardApplyVo in and out of Intent extras under the key memberCardApplyVo.
 * buildIntent writes the field, and fillFromIntent reads it through IntentUtils with the expected
 * class. fromBundle and the static extract helpers reach the field only through fillFromIntent.
 * The setters act on a single params object owned by the instance, which setParams can replace.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class MemberCardApplyIntent implements IntentKeyMapper {

    private MemberCardApplyParams params = new MemberCardApplyParams();

    public static MemberCardApplyIntent create() {
        return new MemberCardApplyIntent();
    }

    public static MemberCardApplyIntent createWith(MemberCardApplyParams params) {
        return new MemberCardApplyIntent().setParams(params);
    }

    /**
     * The Bundle is the extras of a freshly built Intent, so it holds just the one key written in
     * buildIntent.
     */
    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * Returns this unchanged when the Bundle is null, leaving memberCardApplyVo as it was.
     */
    public MemberCardApplyIntent fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static MemberCardApplyParams extractParams(Bundle bundle) {
        return new MemberCardApplyIntent().fromBundle(bundle).getParams();
    }


    public MemberCardApplyIntent setParams(MemberCardApplyParams params) {
        this.params = params;
        return this;
    }


    public static MemberCardApplyParams extractFromIntent(Intent intent) {
        // A fresh instance means the caller gets a new params object, never one shared with
        // another intent.
        return new MemberCardApplyIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        intent.putExtra("memberCardApplyVo", params.memberCardApplyVo);

        return intent;
    }

    public MemberCardApplyIntent fillFromIntent(Intent intent) {
        if (intent == null) return this;

        params.memberCardApplyVo = IntentUtils.getIntentExtra(intent, "memberCardApplyVo",
                MemberCardApplyVo.class);

        return this;
    }

    public MemberCardApplyParams getParams() {
        return params;
    }

    public MemberCardApplyIntent setMemberCardApplyVo(MemberCardApplyVo memberCardApplyVo) {
        this.params.memberCardApplyVo = memberCardApplyVo;
        return this;
    }


}
