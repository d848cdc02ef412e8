/*
 * Outcome callback for a timeout, a failure carrying an error message, or success carrying an
 * order id.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface SelectPayToolCallBack {
    void timeOut();
    void payFail(String errorMsg);
    void paySuccess(String orderId);
}
