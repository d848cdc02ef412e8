/*
 * Turns a MemberCardUseArgs into Intent extras or a Bundle and back, using the keys "memberCard",
 * "usePolicyId" and "shouldLoadDetail". One args object lives in the mapper: create() or of()
 * provides it and the setters chain on it. buildIntent() or toBundle() export it, and readIntent()
 * or readBundle() overwrite it before getArgs() returns it.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class MemberCardUseArgsMapper implements IntentKeyMapper {
    private MemberCardUseArgs args = new MemberCardUseArgs();

    public static MemberCardUseArgsMapper create() {
        return new MemberCardUseArgsMapper();
    }

    public static MemberCardUseArgsMapper of(MemberCardUseArgs args) {
        return new MemberCardUseArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardUseArgsMapper readBundle(Bundle data) {
        // Null data returns this unchanged; otherwise the Bundle's entries go into a new Intent
        // that readIntent parses.
        return data == null ? this : readIntent(new Intent().putExtras(data));
    }

    public static MemberCardUseArgs parseBundle(Bundle data) {
        return new MemberCardUseArgsMapper().readBundle(data).getArgs();
    }

    public MemberCardUseArgsMapper setArgs(MemberCardUseArgs args) {
        this.args = args;
        return this;
    }

    public static MemberCardUseArgs parseIntent(Intent intent) {
        return new MemberCardUseArgsMapper().readIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("memberCard", this.args.memberCard);
        intent.putExtra("usePolicyId", this.args.usePolicyId);
        // shouldLoadDetail has no @Key, and the key used is its field name; readIntent reads the
        // same string.
        intent.putExtra("shouldLoadDetail", this.args.shouldLoadDetail);
        return intent;
    }

    public MemberCardUseArgsMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        this.args.memberCard = IntentUtils.getIntentExtra(intent, "memberCard", MemberCardVo.class);
        this.args.usePolicyId = intent.getStringExtra("usePolicyId");
        // A missing "shouldLoadDetail" reads as false, the same as the field's declared default,
        // so a round trip without that extra leaves the flag as it was.
        this.args.shouldLoadDetail = intent.getBooleanExtra("shouldLoadDetail", false);
        return this;
    }

    public MemberCardUseArgs getArgs() {
        return this.args;
    }

    public MemberCardUseArgsMapper setMemberCard(MemberCardVo memberCard) {
        this.args.memberCard = memberCard;
        return this;
    }

    public MemberCardUseArgsMapper setUsePolicyId(String usePolicyId) {
        this.args.usePolicyId = usePolicyId;
        return this;
    }

    public MemberCardUseArgsMapper setShouldLoadDetail(boolean shouldLoadDetail) {
        this.args.shouldLoadDetail = shouldLoadDetail;
        return this;
    }
}
