package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

/**
 * Moves MemberCardArgs2 to and from an Intent or Bundle under "memberCardNo", "password" and
 * "cinemaLinkId".
 */
final public class MemberCardArgsMapper2 implements IntentKeyMapper {

    public static MemberCardArgsMapper2 create() {
        return new MemberCardArgsMapper2();
    }

    public static MemberCardArgsMapper2 fromArgs(MemberCardArgs2 args) {
        return new MemberCardArgsMapper2().setArgs(args);
    }

    /**
     * Returns null when the built intent has no extras.
     */
    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * A null bundle leaves args unchanged; otherwise it is wrapped in an Intent and read by
     * fromIntent.
     */
    public MemberCardArgsMapper2 fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static MemberCardArgs2 argsFromBundle(Bundle bundle) {
        return new MemberCardArgsMapper2().fromBundle(bundle).getArgs();
    }

    private MemberCardArgs2 args = new MemberCardArgs2();

    /**
     * Replaces the held args; setters then write into this object.
     */
    public MemberCardArgsMapper2 setArgs(MemberCardArgs2 args) {
        this.args = args;
        return this;
    }

    public static MemberCardArgs2 argsFromIntent(Intent intent) {
        return new MemberCardArgsMapper2().fromIntent(intent).getArgs();
    }

    /**
     * All three values are written as plain string extras.
     */
    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("memberCardNo", args.memberCardNo);
        intent.putExtra("password", args.password);
        intent.putExtra("cinemaLinkId", args.cinemaLinkId);
        return intent;
    }

    /**
     * A null intent changes nothing; any missing key sets that field to null.
     */
    public MemberCardArgsMapper2 fromIntent(Intent intent) {
        if (intent == null) return this;
        args.memberCardNo = intent.getStringExtra("memberCardNo");
        args.password = intent.getStringExtra("password");
        args.cinemaLinkId = intent.getStringExtra("cinemaLinkId");
        return this;
    }

    public MemberCardArgs2 getArgs() {
        return args;
    }

    public MemberCardArgsMapper2 setMemberCardNo(String memberCardNo) {
        this.args.memberCardNo = memberCardNo;
        return this;
    }

    public MemberCardArgsMapper2 setPassword(String password) {
        this.args.password = password;
        return this;
    }

    public MemberCardArgsMapper2 setCinemaLinkId(String cinemaLinkId) {
        this.args.cinemaLinkId = cinemaLinkId;
        return this;
    }
}
