/*
 * Moves SeatSelectionParams between Intent extras and Bundles: the chosen good, the locked-seat
 * result, the schedule, the cinema and an activity id. buildIntent puts all five fields under
 * literal keys. fillFromIntent reads them back, the four view models through IntentUtils with
 * their classes and the id as a String. fromBundle and the static extract helpers reuse
 * fillFromIntent, and the fluent setters write into the single params object the instance holds.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class SeatSelectionIntent implements IntentKeyMapper {

    /**
     * Starts empty, so reading a null Intent or Bundle returns params with all five fields null.
     */
    private SeatSelectionParams params = new SeatSelectionParams();

    public static SeatSelectionIntent create() {
        return new SeatSelectionIntent();
    }

    public static SeatSelectionIntent createWith(SeatSelectionParams params) {
        return new SeatSelectionIntent().setParams(params);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public SeatSelectionIntent fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        // Putting the Bundle into a blank Intent lets one method own the key names for both
        // Intents and Bundles.
        return fillFromIntent(new Intent().putExtras(bundle));
    }

    public static SeatSelectionParams extractParams(Bundle bundle) {
        return new SeatSelectionIntent().fromBundle(bundle).getParams();
    }


    /**
     * Swaps in the caller's object by reference.
     */
    public SeatSelectionIntent setParams(SeatSelectionParams params) {
        this.params = params;
        return this;
    }


    public static SeatSelectionParams extractFromIntent(Intent intent) {
        return new SeatSelectionIntent().fillFromIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();

        // The order of the puts does not matter, but each key here must equal the key read in
        // fillFromIntent, for example lockSeatBack on both sides.
        intent.putExtra("selectedGood", params.selectedGood);

        intent.putExtra("lockSeatBack", params.lockSeatBack);

        intent.putExtra("scheduleVo", params.scheduleVo);

        intent.putExtra("selectCinema", params.selectCinema);

        intent.putExtra("activityId", params.activityId);

        return intent;
    }

    public SeatSelectionIntent fillFromIntent(Intent intent) {
        // A null Intent returns this with params untouched; otherwise all five fields are
        // replaced, and an absent activityId becomes null.
        if (intent == null) return this;

        params.selectedGood = IntentUtils.getIntentExtra(intent, "selectedGood", GoodVo.class);

        params.lockSeatBack = IntentUtils.getIntentExtra(intent, "lockSeatBack", LockSeatsVo.class);

        params.scheduleVo = IntentUtils.getIntentExtra(intent, "scheduleVo", ScheduleVo.class);

        params.selectCinema = IntentUtils.getIntentExtra(intent, "selectCinema", CinemaVo.class);

        params.activityId = intent.getStringExtra("activityId");

        return this;
    }

    public SeatSelectionParams getParams() {
        return params;
    }

    public SeatSelectionIntent setSelectedGood(GoodVo selectedGood) {
        this.params.selectedGood = selectedGood;
        return this;
    }

    public SeatSelectionIntent setLockSeatBack(LockSeatsVo lockSeatBack) {
        params.lockSeatBack = lockSeatBack;
        return this;
    }

    public SeatSelectionIntent setScheduleVo(ScheduleVo scheduleVo) {
        params.scheduleVo = scheduleVo;
        return this;
    }

    public SeatSelectionIntent setSelectCinema(CinemaVo selectCinema) {
        params.selectCinema = selectCinema;
        return this;
    }

    public SeatSelectionIntent setActivityId(String activityId) {
        params.activityId = activityId;
        return this;
    }


}
