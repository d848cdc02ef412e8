package com.unionpay.mobile.android.pboctransaction.samsung;

import android.os.Handler;
import android.os.Looper;

/**
 * Waits for the Samsung SE service to connect; the listener hears once, true on connection or
 * false when the wait times out.
 */
public class ApduSession {

    public interface Listener {
        void onResult(boolean connected);
    }

    private static final int MSG_TIMEOUT = 1;

    /**
     * Main looper, so the timeout message is handled on the main thread whatever thread started
     * the wait.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new ConnectionMessageHandler(this));
    private Listener listener;

    public ApduSession(Listener listener) {
        this.listener = listener;
    }

    public void waitForConnection(long timeoutMs) {
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeoutMs);
    }

    public void onConnected() {
        // Drops the pending timeout so it can't fire after success.
        handler.removeMessages(MSG_TIMEOUT);
        onResult(true);
    }

    void onResult(boolean connected) {
        // Clearing the listener first makes the result one-shot: a late connect after a timeout,
        // or a second call, reaches no one.
        Listener current = listener;
        listener = null;
        if (current != null) {
            current.onResult(connected);
        }
    }
}
