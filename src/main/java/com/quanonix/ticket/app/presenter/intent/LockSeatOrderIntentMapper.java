/*
 * Converts LockSeatOrderParams to Intent extras and back. One mapper holds one params object,
 * which the chained setters fill, buildIntent and toBundle write out, and readIntent or fromBundle
 * overwrite. A sender typically calls create, then the setters, then buildIntent or toBundle; a
 * receiver calls paramsFromIntent or paramsFromBundle, which use a fresh mapper each time. Both
 * directions use the same fixed key strings, so the two lists must change together.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

import java.util.ArrayList;

/**
 * Carries LockSeatOrderParams to and from Intent extras. Every key written in buildIntent must be read
 * back under the same key and type in readIntent, or that field arrives null.
 */
public final  class LockSeatOrderIntentMapper implements IntentKeyMapper{
    /**
     * Starts with an empty params object, so the setters can be chained right after create().
     */
    private LockSeatOrderParams params = new LockSeatOrderParams();

    /**
     * Returns a mapper holding a new, all-null LockSeatOrderParams.
     */
    public static  LockSeatOrderIntentMapper create() {
        return new LockSeatOrderIntentMapper();
    }
    /**
     * Keeps the caller's object itself, so the setters below change that caller's instance too.
     */
    public static  LockSeatOrderIntentMapper createFrom(LockSeatOrderParams params) {
        return new LockSeatOrderIntentMapper().setParams(params);
    }

    /**
     * buildIntent always puts extras, so the extras Bundle is present even when every field is
     * null.
     */
    public  Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * A null bundle leaves the current params untouched rather than clearing them.
     */
    public  LockSeatOrderIntentMapper fromBundle(Bundle bundle) {
        if (bundle == null) {
            return this;
        }

        // Wraps the bundle in a throwaway Intent so bundle and intent input share one read path.
        return readIntent(new Intent().putExtras(bundle));
    }

    /**
     * With a null bundle this returns a fresh, all-null LockSeatOrderParams, never null.
     */
    public static LockSeatOrderParams paramsFromBundle(Bundle bundle) {
        // The fresh mapper means the result never shares state with another mapper.
        return new LockSeatOrderIntentMapper().fromBundle(bundle).getParams();
    }

    /**
     * Replaces the held object outright; passing null makes the setters, buildIntent and a
     * non-null readIntent throw NullPointerException when they touch a field.
     */
    public  LockSeatOrderIntentMapper setParams(LockSeatOrderParams params) {
        this.params = params;
        return this;
    }

    /**
     * With a null intent this returns a fresh, all-null LockSeatOrderParams, never null.
     */
    public static LockSeatOrderParams paramsFromIntent(Intent intent) {
        return new LockSeatOrderIntentMapper().readIntent(intent).getParams();
    }

    @Override
    public Intent buildIntent() {
        // The intent carries only extras, with no component or action, so the caller must set the
        // target before starting it.
        Intent intent = new Intent();
        // Each value goes through the putExtra overload picked by its static type, and null values
        // are still stored under their keys.
        intent.putExtra("seats", params.lockSeats);
        intent.putExtra("cinema", params.cinema);
        intent.putExtra("schedule", params.schedule);
        intent.putExtra("selectedGoods", params.goods);
        // orderId travels under the "goodParamsDisplayJson" key; readIntent reads it back from the
        // same key.
        intent.putExtra("goodParamsDisplayJson", params.orderId);
        // seatNos goes under "goodIds" as a string list and must be read with
        // getStringArrayListExtra.
        intent.putStringArrayListExtra("goodIds", params.seatNos);
        // mobile travels under the "activityId" key, matching readIntent.
        intent.putExtra("activityId", params.mobile);

        return intent;
    }

    /**
     * A null intent leaves params as they are. Each extra that is absent is read as null and
     * overwrites the old value.
     */
    public  LockSeatOrderIntentMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        // Fields are overwritten in place on the held params, so an object passed to createFrom or
        // setParams is changed by this read.
        params.lockSeats = IntentUtils.getIntentExtra(intent, "seats", LockSeatsVo.class);
        params.cinema = IntentUtils.getIntentExtra(intent, "cinema", CinemaVo.class);
        params.schedule = IntentUtils.getIntentExtra(intent, "schedule", ScheduleVo.class);
        // The list is read as a raw ArrayList, so its element type is not checked here.
        params.goods = IntentUtils.getIntentExtra(intent, "selectedGoods", ArrayList.class);
        params.orderId = intent.getStringExtra("goodParamsDisplayJson");
        params.seatNos= intent.getStringArrayListExtra("goodIds");
        params.mobile = intent.getStringExtra("activityId");

        return this;
    }

    /**
     * Returns the held object itself, not a copy, so later setter calls on this mapper still
     * change it.
     */
    public LockSeatOrderParams getParams() {
        return this.params;
    }

    /**
     * Each setter writes one field of the held params and returns this, so calls chain, e.g.
     * create().setSeats(s).setCinema(c).buildIntent().
     */
    public LockSeatOrderIntentMapper setSeats(LockSeatsVo seats) {
        this.params.lockSeats = seats;
        return this;
    }

    public LockSeatOrderIntentMapper setCinema(CinemaVo cinema) {
        this.params.cinema = cinema;
        return this;
    }

    public LockSeatOrderIntentMapper setSchedule(ScheduleVo schedule) {
        this.params.schedule = schedule;
        return this;
    }

    /**
     * The list is stored as given, not copied; buildIntent puts it under "selectedGoods".
     */
    public LockSeatOrderIntentMapper setSelectedGoods(ArrayList<OrderGoodVO> selectedGoods) {
        this.params.goods = selectedGoods;
        return this;
    }

    /**
     * This setter writes orderId, the field sent under the "goodParamsDisplayJson" key.
     */
    public LockSeatOrderIntentMapper setGoodParamsDisplayJson(String goodParamsDisplayJson) {
        this.params.orderId = goodParamsDisplayJson;
        return this;
    }

    /**
     * This setter writes seatNos, the field sent under the "goodIds" key.
     */
    public LockSeatOrderIntentMapper setGoodIds(ArrayList<String> goodIds) {
        this.params.seatNos = goodIds;
        return this;
    }

    /**
     * This setter writes mobile, the field sent under the "activityId" key.
     */
    public LockSeatOrderIntentMapper setActivityId(String activityId) {
        this.params.mobile = activityId;
        return this;
    }

}
