/*
 * Bundles a password prompt's title, whether the prompt may be cancelled, and the
 * InPutPassWordCallBack to notify. All three are set in the constructor and are only read
 * afterwards.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.pay.callback.InPutPassWordCallBack;

public class PasswordInput {
    private String title;

    public String getTitle() {
        return title;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public InPutPassWordCallBack getCallback() {
        return callback;
    }

    private boolean cancelable;
    private InPutPassWordCallBack callback;

    public PasswordInput(String title, boolean cancelable, InPutPassWordCallBack callback) {
        this.title = title;
        this.cancelable = cancelable;
        this.callback = callback;
    }
}
