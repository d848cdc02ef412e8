/*
 * Declares cancel and confirm callbacks, each handed the GoodVo whose optional selection is
 * concerned.
 */
package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

public interface IGoodDialogCallBack {
    void cancelOptionalSelection(GoodVo goodVo);
    void confirmOptionalSelection(GoodVo goodVo);
}
