/*
 * Moves a SelectItemArgs through Intent extras and Bundles: the list as a string ArrayList extra,
 * selectItem as an int extra and flag as a string. Setters, fromIntent and fromBundle write into
 * one wrapped args object, and buildIntent and toBundle read from it.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

import java.util.ArrayList;

final public class SelectItemArgsMapper implements IntentKeyMapper {

    public static SelectItemArgsMapper create() {
        return new SelectItemArgsMapper();
    }

    public static SelectItemArgsMapper fromArgs(SelectItemArgs args) {
        return new SelectItemArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public SelectItemArgsMapper fromBundle(Bundle bundle) {
        if (bundle == null) return this;
        return fromIntent(new Intent().putExtras(bundle));
    }

    public static SelectItemArgs argsFromBundle(Bundle bundle) {
        return new SelectItemArgsMapper().fromBundle(bundle).getArgs();
    }

    private SelectItemArgs args = new SelectItemArgs();

    public SelectItemArgsMapper setArgs(SelectItemArgs args) {
        this.args = args;
        return this;
    }

    public static SelectItemArgs argsFromIntent(Intent intent) {
        return new SelectItemArgsMapper().fromIntent(intent).getArgs();
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("selectItemList", args.selectItemList);
        // This extra is always written, so a receiver sees 0 both when selectItem was left at its
        // default and when 0 was set.
        intent.putExtra("selectItem", args.selectItem);
        intent.putExtra("flag", args.flag);
        return intent;
    }

    public SelectItemArgsMapper fromIntent(Intent intent) {
        if (intent == null) return this;
        args.selectItemList = intent.getStringArrayListExtra("selectItemList");
        // A missing key also reads as 0, so 0 cannot separate an absent value from an explicit 0;
        // for example, argsFromIntent(new Intent()) gives selectItem 0 with a null list and a null
        // flag.
        args.selectItem = intent.getIntExtra("selectItem", 0);
        args.flag = intent.getStringExtra("flag");
        return this;
    }

    /**
     * Returns the live object, so setters called afterwards change what the caller holds.
     */
    public SelectItemArgs getArgs() {
        return args;
    }

    public SelectItemArgsMapper setSelectItemList(ArrayList<String> selectItemList) {
        this.args.selectItemList = selectItemList;
        return this;
    }

    public SelectItemArgsMapper setSelectItem(int selectItem) {
        this.args.selectItem = selectItem;
        return this;
    }

    public SelectItemArgsMapper setFlag(String flag) {
        this.args.flag = flag;
        return this;
    }
}
