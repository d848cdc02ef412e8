/*
 * Transfers a member-card selection between MemberCardParams and Intent extras: the chosen cinema,
 * the card grade and a logic name string. buildIntent and readIntent are the only places that know
 * the keys, and toBundle, readBundle and the static paramsFrom helpers all delegate to them. The
 * mapper owns a single params object that the setters change in place, so a build call sees every
 * setter made before it.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class MemberCardIntentMapper implements IntentKeyMapper {

    private MemberCardParams params = new MemberCardParams();

    public static MemberCardIntentMapper create() {
        return new MemberCardIntentMapper();
    }

    public static MemberCardIntentMapper fromParams(MemberCardParams params) {
        return new MemberCardIntentMapper().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardIntentMapper readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        return readIntent(new Intent().putExtras(bundle));
    }

    public static MemberCardParams paramsFromBundle(Bundle bundle) {
        return new MemberCardIntentMapper().readBundle(bundle).getParams();
    }

    public MemberCardIntentMapper setParams(MemberCardParams params) {
        this.params = params;
        return this;
    }

    public static MemberCardParams paramsFromIntent(Intent intent) {
        return new MemberCardIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectCinema", params.selectCinema);
        intent.putExtra("selectGrade", params.selectGrade);
        // The field logicName travels under the longer key giveMemberCardApplyLogicName, the same
        // string MemberCardParams declares in its @Key. Receivers must use this exact key.
        intent.putExtra("giveMemberCardApplyLogicName", params.logicName);
        return intent;
    }

    public MemberCardIntentMapper readIntent(Intent intent) {
        // A null Intent returns this with params unchanged, so paramsFromIntent(null) gives an
        // empty MemberCardParams with every field null.
        if (intent == null) {
            return this;
        }
        params.selectCinema = IntentUtils.getIntentExtra(intent, "selectCinema", CinemaVo.class);
        params.selectGrade = IntentUtils.getIntentExtra(intent, "selectGrade", MemberCardGradeVo.class);
        params.logicName = intent.getStringExtra("giveMemberCardApplyLogicName");
        return this;
    }

    public MemberCardParams getParams() {
        return params;
    }

    public MemberCardIntentMapper setSelectCinema(CinemaVo selectCinema) {
        params.selectCinema = selectCinema;
        return this;
    }

    public MemberCardIntentMapper setSelectGrade(MemberCardGradeVo selectGrade) {
        params.selectGrade = selectGrade;
        return this;
    }

    /**
     * The setter's name differs from the field it sets, which is logicName.
     */
    public MemberCardIntentMapper setMemberCardApplyLogicName(String memberCardApplyLogicName) {
        params.logicName = memberCardApplyLogicName;
        return this;
    }
}
