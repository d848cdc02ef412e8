package com.quanonix.ticket.common.widget.countdowntimer;

/**
 * Told when a countdown reaches zero.
 */
public interface ICountDownFinishCallBack {
    /**
     * Called once per finished countdown; a cancelled countdown does not call it.
     */
    void countDownFinish();
}
