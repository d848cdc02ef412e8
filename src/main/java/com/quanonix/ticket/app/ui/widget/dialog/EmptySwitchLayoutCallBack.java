/*
 * No-op SwitchLayoutCallBack for callers that must pass one but ignore both clicks.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public class EmptySwitchLayoutCallBack implements SwitchLayoutCallBack {
    @Override
    public void onClickLeft() {

    }

    @Override
    public void onClickRight() {

    }
}
