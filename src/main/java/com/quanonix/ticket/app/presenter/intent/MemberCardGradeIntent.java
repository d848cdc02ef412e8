/*
 * Translates MemberCardGradeParams, made up of a chosen cinema, a chosen grade and a String name,
 * to and from Intent extras. buildIntent writes the three fields, and fillFromIntent reads them
 * under the same literal keys. fromBundle wraps a Bundle in a blank Intent so it shares that read
 * path, and the static extract helpers run it on a new instance. The fluent setters all write into
 * the single params object the instance holds.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class MemberCardGradeIntent implements IntentKeyMapper {

    private MemberCardGradeParams params = new MemberCardGradeParams();

    public static MemberCardGradeIntent create() {
        return new MemberCardGradeIntent();
    }

    public static MemberCardGradeIntent createWith(MemberCardGradeParams params) {
        return new MemberCardGradeIntent().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardGradeIntent fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        // The Bundle goes into a new Intent instead of being read directly, so the key names live
        // only in buildIntent and fillFromIntent.
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static MemberCardGradeParams extractParams(Bundle bundle) {
        return new MemberCardGradeIntent().fromBundle(bundle).getParams();
    }


    /**
     * Replaces the held object by reference.
     */
    public MemberCardGradeIntent setParams(MemberCardGradeParams params) {
        this.params = params;
        return this;
    }


    public static MemberCardGradeParams extractFromIntent(Intent intent) {
        return new MemberCardGradeIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        intent.putExtra("giveMemberCardApplyLogicName", params.giveMemberCardApplyLogicName);

        intent.putExtra("selectCinema", params.selectCinema);

        intent.putExtra("selectGrade", params.selectGrade);

        return intent;
    }

    public MemberCardGradeIntent fillFromIntent(Intent intent) {
        if (intent == null) return this;

        // A plain String read, where an absent key gives null.
        params.giveMemberCardApplyLogicName = intent.getStringExtra("giveMemberCardApplyLogicName");

        // The two view models are read through IntentUtils with their classes, so each key, such
        // as selectCinema, must match the literal in buildIntent exactly.
        params.selectCinema = IntentUtils.getIntentExtra(intent, "selectCinema", CinemaVo.class);

        params.selectGrade = IntentUtils.getIntentExtra(intent, "selectGrade",
                MemberCardGradeVo.class);

        return this;
    }

    public MemberCardGradeParams getParams() {
        return params;
    }

    public MemberCardGradeIntent setGiveMemberCardApplyLogicName(String giveMemberCardApplyLogicName) {
        this.params.giveMemberCardApplyLogicName = giveMemberCardApplyLogicName;
        return this;
    }

    public MemberCardGradeIntent setSelectCinema(CinemaVo selectCinema) {
        params.selectCinema = selectCinema;
        return this;
    }

    public MemberCardGradeIntent setSelectGrade(MemberCardGradeVo selectGrade) {
        params.selectGrade = selectGrade;
        return this;
    }


}
