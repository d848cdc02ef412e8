/*
 * Writes one MemberCardVo to Intent extras or a Bundle under "memberCard" and reads it back. A
 * mapper wraps one MemberCardArgs: create() or of() supplies it and setMemberCard() changes it.
 * buildIntent() or toBundle() export it, and readIntent() or readBundle() refill it before
 * getArgs() returns it.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class MemberCardArgsMapper implements IntentKeyMapper {
    private MemberCardArgs args = new MemberCardArgs();

    public static MemberCardArgsMapper create() {
        return new MemberCardArgsMapper();
    }

    /**
     * The passed args object is held as is, so setters called after of() write into it.
     */
    public static MemberCardArgsMapper of(MemberCardArgs args) {
        return new MemberCardArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardArgsMapper readBundle(Bundle data) {
        // Null data returns the mapper unchanged; otherwise the Bundle's entries are placed in a
        // new Intent so readIntent handles both forms.
        return data == null ? this : readIntent(new Intent().putExtras(data));
    }

    public static MemberCardArgs parseBundle(Bundle data) {
        return new MemberCardArgsMapper().readBundle(data).getArgs();
    }

    public MemberCardArgsMapper setArgs(MemberCardArgs args) {
        this.args = args;
        return this;
    }

    /**
     * A null intent yields a fresh MemberCardArgs whose memberCard is null.
     */
    public static MemberCardArgs parseIntent(Intent intent) {
        return new MemberCardArgsMapper().readIntent(intent).getArgs();
    }

    @Override // com.quanonix.ticket.common.keys.IntentKeyMapper
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("memberCard", this.args.memberCard);
        return intent;
    }

    public MemberCardArgsMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        this.args.memberCard = IntentUtils.getIntentExtra(intent, "memberCard", MemberCardVo.class);
        return this;
    }

    public MemberCardArgs getArgs() {
        return this.args;
    }

    public MemberCardArgsMapper setMemberCard(MemberCardVo memberCard) {
        this.args.memberCard = memberCard;
        return this;
    }
}
