/*
 * Moves a CinemaScheduleArgs through Intent extras and Bundles. buildIntent writes the cinema,
 * schedule and activity id, and fromIntent reads them back into the wrapped args object. The two
 * object fields are read through IntentUtils.getIntentExtra with their class, and the string is
 * read directly. create, fromArgs, argsFromIntent and argsFromBundle differ only in where the args
 * start from.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

final public class CinemaScheduleArgsMapper implements IntentKeyMapper {

    public static CinemaScheduleArgsMapper create() {
        return new CinemaScheduleArgsMapper();
    }

    public static CinemaScheduleArgsMapper fromArgs(CinemaScheduleArgs args) {
        return new CinemaScheduleArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public CinemaScheduleArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static CinemaScheduleArgs argsFromBundle(Bundle bundle) {
        return new CinemaScheduleArgsMapper().fromBundle(bundle).getArgs();
    }

    private CinemaScheduleArgs args = new CinemaScheduleArgs();

    /**
     * Keeps the caller's object itself, so setters on this mapper and fromIntent change it in
     * place; passing null makes buildIntent and the setters throw.
     */
    public CinemaScheduleArgsMapper setArgs(CinemaScheduleArgs args) {
        this.args = args;
        return this;
    }

    public static CinemaScheduleArgs argsFromIntent(Intent intent) {
        return new CinemaScheduleArgsMapper().fromIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectCinema", args.selectCinema);
        // The schedule travels under "schudele", the same key that fromIntent reads and that the
        // field's @Key names; changing only one of them breaks the round trip.
        intent.putExtra("schudele", args.schedule);
        intent.putExtra("activityId", args.activityId);
        return intent;
    }

    /**
     * A null intent returns the mapper unchanged; otherwise all three fields are replaced, and a
     * missing activityId becomes null.
     */
    public CinemaScheduleArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        args.selectCinema = IntentUtils.getIntentExtra(intent, "selectCinema", CinemaVo.class);
        args.schedule = IntentUtils.getIntentExtra(intent, "schudele", ScheduleVo.class);
        args.activityId = intent.getStringExtra("activityId");
        return this;
    }

    public CinemaScheduleArgs getArgs() {
        return args;
    }

    public CinemaScheduleArgsMapper setSelectCinema(CinemaVo selectCinema) {
        this.args.selectCinema = selectCinema;
        return this;
    }

    public CinemaScheduleArgsMapper setSchedule(ScheduleVo schedule) {
        this.args.schedule = schedule;
        return this;
    }

    public CinemaScheduleArgsMapper setActivityId(String activityId) {
        this.args.activityId = activityId;
        return this;
    }
}
