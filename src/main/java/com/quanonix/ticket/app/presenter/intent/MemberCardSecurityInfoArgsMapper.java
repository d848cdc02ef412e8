/*
 * Wraps one MemberCardSecurityInfoArgs object: the setters and fromIntent write into it, and
 * buildIntent and toBundle copy its three strings out as extras. fromBundle and the static
 * argsFrom helpers all funnel into fromIntent, so the key names appear only in buildIntent and
 * fromIntent, which must match.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

/**
 * Moves MemberCardSecurityInfoArgs to and from an Intent or Bundle under "memberCardNo", "password" and
 * "cinemaLinkId".
 */
final public class MemberCardSecurityInfoArgsMapper implements IntentKeyMapper {

    public static MemberCardSecurityInfoArgsMapper create() {
        return new MemberCardSecurityInfoArgsMapper();
    }

    /**
     * Keeps the caller's object, so the setters below also change that caller's instance.
     */
    public static MemberCardSecurityInfoArgsMapper fromArgs(MemberCardSecurityInfoArgs args) {
        return new MemberCardSecurityInfoArgsMapper().setArgs(args);
    }

    /**
     * Returns null when the built intent has no extras.
     */
    public Bundle toBundle() {
        // buildIntent always puts all three keys, even when their values are null, so the returned
        // Bundle holds three entries.
        return buildIntent().getExtras();
    }

    /**
     * A null bundle leaves args unchanged; otherwise it is wrapped in an Intent and read by
     * fromIntent.
     */
    public MemberCardSecurityInfoArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    /**
     * With a null bundle this returns a fresh args object with all fields null, never null itself.
     */
    public static MemberCardSecurityInfoArgs argsFromBundle(Bundle bundle) {
        return new MemberCardSecurityInfoArgsMapper().fromBundle(bundle).getArgs();
    }

    /**
     * Starts as an empty args object, so setters can be chained straight after create().
     */
    private MemberCardSecurityInfoArgs args = new MemberCardSecurityInfoArgs();

    /**
     * Replaces the held args; setters then write into this object.
     */
    public MemberCardSecurityInfoArgsMapper setArgs(MemberCardSecurityInfoArgs args) {
        this.args = args;
        return this;
    }

    public static MemberCardSecurityInfoArgs argsFromIntent(Intent intent) {
        return new MemberCardSecurityInfoArgsMapper().fromIntent(intent).getArgs();
    }

    /**
     * All three values are written as plain string extras.
     */
    @Override
    public Intent buildIntent() {
        // The intent has no component or action; the caller sets the target.
        Intent intent = new Intent();
        intent.putExtra("memberCardNo", args.memberCardNo);
        intent.putExtra("password", args.password);
        intent.putExtra("cinemaLinkId", args.cinemaLinkId);
        return intent;
    }

    /**
     * A null intent changes nothing; any missing key sets that field to null.
     */
    public MemberCardSecurityInfoArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        args.memberCardNo = intent.getStringExtra("memberCardNo");
        args.password = intent.getStringExtra("password");
        args.cinemaLinkId = intent.getStringExtra("cinemaLinkId");
        return this;
    }

    /**
     * Returns the held object itself, so later setter calls still show in it.
     */
    public MemberCardSecurityInfoArgs getArgs() {
        return args;
    }

    public MemberCardSecurityInfoArgsMapper setMemberCardNo(String memberCardNo) {
        this.args.memberCardNo = memberCardNo;
        return this;
    }

    public MemberCardSecurityInfoArgsMapper setPassword(String password) {
        this.args.password = password;
        return this;
    }

    public MemberCardSecurityInfoArgsMapper setCinemaLinkId(String cinemaLinkId) {
        this.args.cinemaLinkId = cinemaLinkId;
        return this;
    }
}
