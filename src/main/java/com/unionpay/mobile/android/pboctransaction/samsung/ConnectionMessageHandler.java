/*
 * Turns message code 1 into owner.onResult(false) on the owning ApduSession.
 */
package com.unionpay.mobile.android.pboctransaction.samsung;

import android.os.Handler;
import android.os.Message;

final class ConnectionMessageHandler implements Handler.Callback {
    final ApduSession owner;

    ConnectionMessageHandler(ApduSession session) {
        owner = session;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            owner.onResult(false);
        }
        // Returning true marks every message handled, so the Handler never runs its own
        // handleMessage.
        return true;
    }
}
