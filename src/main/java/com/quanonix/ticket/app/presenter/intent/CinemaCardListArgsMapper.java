/*
 * Moves a CinemaCardListArgs in and out of Intent extras and Bundles. Callers build a mapper with
 * create() or of(), chain the setters, then call buildIntent() or toBundle(). The reverse path is
 * readIntent() or readBundle() followed by getArgs(). toBundle() and readBundle() reuse the Intent
 * methods, so the four keys are written in one place and read in one place.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class CinemaCardListArgsMapper implements IntentKeyMapper {
    private CinemaCardListArgs args = new CinemaCardListArgs();

    public static CinemaCardListArgsMapper create() {
        return new CinemaCardListArgsMapper();
    }

    /**
     * of keeps the caller's object rather than copying it, so later setters change that same
     * instance.
     */
    public static CinemaCardListArgsMapper of(CinemaCardListArgs args) {
        return new CinemaCardListArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public CinemaCardListArgsMapper readBundle(Bundle data) {
        return data == null ? this : readIntent(new Intent().putExtras(data));
    }

    public static CinemaCardListArgs parseBundle(Bundle data) {
        return new CinemaCardListArgsMapper().readBundle(data).getArgs();
    }

    public CinemaCardListArgsMapper setArgs(CinemaCardListArgs args) {
        this.args = args;
        return this;
    }

    /**
     * Uses a fresh mapper, so a null intent returns a new default args object.
     */
    public static CinemaCardListArgs parseIntent(Intent intent) {
        return new CinemaCardListArgsMapper().readIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectCinema", this.args.selectCinema);
        // The key is "getInitCardList", matching the @Key on initCardList; readIntent uses the
        // same string, and if the two differed the value would come back as 0.
        intent.putExtra("getInitCardList", this.args.initCardList);
        intent.putExtra("cardType", this.args.cardType);
        intent.putExtra("type", this.args.type);
        return intent;
    }

    /**
     * Every field is overwritten: missing int keys yield 0 and a missing cardType yields null,
     * replacing any values set earlier.
     */
    public CinemaCardListArgsMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        this.args.selectCinema = IntentUtils.getIntentExtra(intent, "selectCinema", CinemaVo.class);
        this.args.initCardList = intent.getIntExtra("getInitCardList", 0);
        this.args.cardType = intent.getStringExtra("cardType");
        this.args.type = intent.getIntExtra("type", 0);
        return this;
    }

    public CinemaCardListArgs getArgs() {
        return this.args;
    }

    public CinemaCardListArgsMapper setSelectCinema(CinemaVo selectCinema) {
        this.args.selectCinema = selectCinema;
        return this;
    }

    public CinemaCardListArgsMapper setInitCardList(int initCardList) {
        this.args.initCardList = initCardList;
        return this;
    }

    public CinemaCardListArgsMapper setCardType(String cardType) {
        this.args.cardType = cardType;
        return this;
    }

    public CinemaCardListArgsMapper setType(int type) {
        this.args.type = type;
        return this;
    }
}
