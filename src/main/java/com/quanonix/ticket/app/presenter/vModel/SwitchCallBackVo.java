/*
 * Wraps a single SwitchLayoutCallBack, set only in the constructor, so it can be passed around as
 * one value.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;

public class SwitchCallBackVo {

    private SwitchLayoutCallBack callBack;

    public SwitchCallBackVo(SwitchLayoutCallBack callBack) {
        this.callBack = callBack;
    }

    public SwitchLayoutCallBack getCallBack() {
        return callBack;
    }
}
