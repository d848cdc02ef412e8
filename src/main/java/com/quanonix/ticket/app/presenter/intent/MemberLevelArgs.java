/*
 * Maps a LevelInfoParams to and from Intent extras and Bundles through three string keys:
 * "levelCode", "levelName" and "growthDisplayName". Unlike the other mappers in this package, it
 * carries the Args name itself and wraps LevelInfoParams. create() or of() supplies the wrapped
 * object and the setters chain on it. buildIntent() or toBundle() export it, and readIntent() or
 * readBundle() refill it for getArgs().
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class MemberLevelArgs implements IntentKeyMapper {
    /**
     * Starts as a new LevelInfoParams; setArgs replaces it with the caller's instance, which later
     * setters then modify.
     */
    private LevelInfoParams args = new LevelInfoParams();

    public static MemberLevelArgs create() {
        return new MemberLevelArgs();
    }

    public static MemberLevelArgs of(LevelInfoParams args) {
        return new MemberLevelArgs().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public MemberLevelArgs readBundle(Bundle data) {
        return data == null ? this : readIntent(new Intent().putExtras(data));
    }

    /**
     * Null data returns the new mapper's untouched LevelInfoParams.
     */
    public static LevelInfoParams parseBundle(Bundle data) {
        return new MemberLevelArgs().readBundle(data).getArgs();
    }

    public MemberLevelArgs setArgs(LevelInfoParams args) {
        this.args = args;
        return this;
    }

    public static LevelInfoParams parseIntent(Intent intent) {
        return new MemberLevelArgs().readIntent(intent).getArgs();
    }

    @Override // com.quanonix.ticket.common.keys.IntentKeyMapper
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("levelCode", this.args.levelCode);
        intent.putExtra("levelName", this.args.levelName);
        intent.putExtra("growthDisplayName", this.args.growthDisplayName);
        return intent;
    }

    /**
     * All three fields are overwritten, and any key not present becomes null.
     */
    public MemberLevelArgs readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        this.args.levelCode = intent.getStringExtra("levelCode");
        this.args.levelName = intent.getStringExtra("levelName");
        this.args.growthDisplayName = intent.getStringExtra("growthDisplayName");
        return this;
    }

    public LevelInfoParams getArgs() {
        return this.args;
    }

    public MemberLevelArgs setLevelCode(String levelCode) {
        this.args.levelCode = levelCode;
        return this;
    }

    public MemberLevelArgs setLevelName(String levelName) {
        this.args.levelName = levelName;
        return this;
    }

    public MemberLevelArgs setGrowthDisplayName(String growthDisplayName) {
        this.args.growthDisplayName = growthDisplayName;
        return this;
    }
}
