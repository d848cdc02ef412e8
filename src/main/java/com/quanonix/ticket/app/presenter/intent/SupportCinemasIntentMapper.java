/*
 * Moves a list of supported cinemas between SupportCinemasParams and Intent extras. buildIntent
 * stores the list as one extra and readIntent fetches it back. The Bundle and static helpers reuse
 * those two methods through a temporary Intent. The mapper holds one params object, which
 * setSupportCinemas modifies and setParams replaces before a build.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

import java.util.ArrayList;

public final class SupportCinemasIntentMapper implements IntentKeyMapper {

    private SupportCinemasParams params = new SupportCinemasParams();

    public static SupportCinemasIntentMapper create() {
        return new SupportCinemasIntentMapper();
    }

    public static SupportCinemasIntentMapper fromParams(SupportCinemasParams params) {
        return new SupportCinemasIntentMapper().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public SupportCinemasIntentMapper readBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }
        return readIntent(new Intent().putExtras(bundle));
    }

    public static SupportCinemasParams paramsFromBundle(Bundle bundle) {
        return new SupportCinemasIntentMapper().readBundle(bundle).getParams();
    }

    public SupportCinemasIntentMapper setParams(SupportCinemasParams params) {
        this.params = params;
        return this;
    }

    public static SupportCinemasParams paramsFromIntent(Intent intent) {
        return new SupportCinemasIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        // The ArrayList is passed to the putExtra(String, Serializable) overload, so the whole
        // list is stored as one Serializable value.
        intent.putExtra("com.quanonix.data.SUPPORT_CINEMAS", params.supportCinemas);
        return intent;
    }

    public SupportCinemasIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // IntentUtils is asked for the raw ArrayList class, and the cast to ArrayList<CinemaVo> is
        // unchecked. Only CinemaVo elements should be stored under this key.
        params.supportCinemas = (ArrayList<CinemaVo>) IntentUtils.getIntentExtra(intent, "com.quanonix.data.SUPPORT_CINEMAS", ArrayList.class);
        return this;
    }

    public SupportCinemasParams getParams() {
        return params;
    }

    public SupportCinemasIntentMapper setSupportCinemas(ArrayList<CinemaVo> supportCinemas) {
        params.supportCinemas = supportCinemas;
        return this;
    }
}
