package com.quanonix.ticket.common.widget.dialog;

/**
 * Clicks on the left and right buttons of a two-button dialog.
 */
public interface SwitchLayoutCallBack {
    /**
     * In DialogManager2 this is the negative button, and it takes precedence over
     * SwitchLayoutCallback3.
     */
    void onClickLeft();

    void onClickRight();
}
