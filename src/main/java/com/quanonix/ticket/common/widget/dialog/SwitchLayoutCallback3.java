package com.quanonix.ticket.common.widget.dialog;

/**
 * Clicks on the buttons of a dialog that may have a middle button too.
 */
public interface SwitchLayoutCallback3 {
    void onClickLeft();

    /**
     * Only showVerticalSwitchDialog calls this, for its leftText (negative) button.
     */
    void onClickMiddle();

    void onClickRight();
}
