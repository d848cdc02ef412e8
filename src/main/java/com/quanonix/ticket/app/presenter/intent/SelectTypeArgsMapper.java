/*
 * Moves a SelectTypeArgs into Intent extras under "selectType" and "selectParams" and back.
 * Setters and fromIntent fill one wrapped args object, which buildIntent and toBundle read. The
 * static argsFromIntent and argsFromBundle run that read on a fresh mapper.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

final public class SelectTypeArgsMapper implements IntentKeyMapper {

    public static SelectTypeArgsMapper create() {
        return new SelectTypeArgsMapper();
    }

    public static SelectTypeArgsMapper fromArgs(SelectTypeArgs args) {
        return new SelectTypeArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * A null bundle is ignored; other bundles are put into a blank Intent and read by fromIntent.
     */
    public SelectTypeArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static SelectTypeArgs argsFromBundle(Bundle bundle) {
        return new SelectTypeArgsMapper().fromBundle(bundle).getArgs();
    }

    private SelectTypeArgs args = new SelectTypeArgs();

    public SelectTypeArgsMapper setArgs(SelectTypeArgs args) {
        this.args = args;
        return this;
    }

    public static SelectTypeArgs argsFromIntent(Intent intent) {
        return new SelectTypeArgsMapper().fromIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectType", args.selectType);
        intent.putExtra("selectParams", args.selectParams);
        return intent;
    }

    public SelectTypeArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        // A missing selectType reads as 0 and a missing selectParams as null; for example, a
        // bundle built from setSelectType(2) alone round-trips to selectType 2 with selectParams
        // null.
        args.selectType = intent.getIntExtra("selectType", 0);
        args.selectParams = intent.getStringExtra("selectParams");
        return this;
    }

    public SelectTypeArgs getArgs() {
        return args;
    }

    public SelectTypeArgsMapper setSelectType(int selectType) {
        this.args.selectType = selectType;
        return this;
    }

    public SelectTypeArgsMapper setSelectParams(String selectParams) {
        this.args.selectParams = selectParams;
        return this;
    }
}
