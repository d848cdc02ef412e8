/*
 * Carries a view model class and a BaseRequest through Intent extras or a Bundle under "vmClz" and
 * "req". A mapper holds one ViewModelRequestArgs: create() starts with vmClz set to
 * ModifyPasswordViewModel, of() adopts a caller's object, and the setters chain on it.
 * buildIntent() or toBundle() export it, and readIntent() or readBundle() refill the object for
 * getArgs().
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.viewmodel.PasswordChangeVm;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.IntentUtils;

public final class ViewModelRequestArgsMapper implements IntentKeyMapper {
    private ViewModelRequestArgs args = new ViewModelRequestArgs();

    public static ViewModelRequestArgsMapper create() {
        return new ViewModelRequestArgsMapper();
    }

    public static ViewModelRequestArgsMapper of(ViewModelRequestArgs args) {
        return new ViewModelRequestArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public ViewModelRequestArgsMapper readBundle(Bundle data) {
        return data == null ? this : readIntent(new Intent().putExtras(data));
    }

    public static ViewModelRequestArgs parseBundle(Bundle data) {
        return new ViewModelRequestArgsMapper().readBundle(data).getArgs();
    }

    public ViewModelRequestArgsMapper setArgs(ViewModelRequestArgs args) {
        this.args = args;
        return this;
    }

    /**
     * Each call uses a new mapper, so results never share one args object.
     */
    public static ViewModelRequestArgs parseIntent(Intent intent) {
        return new ViewModelRequestArgsMapper().readIntent(intent).getArgs();
    }

    @Override // com.quanonix.ticket.common.keys.IntentKeyMapper
    public Intent buildIntent() {
        Intent intent = new Intent();
        // Class implements Serializable, so the class object is stored as a Serializable extra.
        intent.putExtra("vmClz", this.args.vmClz);
        intent.putExtra("req", this.args.req);
        return intent;
    }

    public ViewModelRequestArgsMapper readIntent(Intent intent) {
        // A null intent returns early, so a fresh mapper keeps the ModifyPasswordViewModel default
        // and a null req.
        if (intent == null) {
            return this;
        }
        // Reading with the raw Class.class drops the PasswordChangeVm bound. Any class stored under
        // "vmClz" is accepted here.
        this.args.vmClz = IntentUtils.getIntentExtra(intent, "vmClz", Class.class);
        this.args.req = IntentUtils.getIntentExtra(intent, "req", BaseRequest.class);
        return this;
    }

    public ViewModelRequestArgs getArgs() {
        return this.args;
    }

    /**
     * The parameter's bound limits what callers can set here to PasswordChangeVm subclasses.
     */
    public ViewModelRequestArgsMapper setVmClz(Class<? extends PasswordChangeVm> vmClz) {
        this.args.vmClz = vmClz;
        return this;
    }

    public ViewModelRequestArgsMapper setReq(BaseRequest req) {
        this.args.req = req;
        return this;
    }
}
