/*
 * Turns each camera autofocus result into a delayed message, carrying the success flag, for the
 * handler set through setHandler.
 */
package com.quanonix.ticket.barcode;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * @ClassName CaptureAutoFocusCallback
 */
final class CaptureAutoFocusCallback implements Camera.AutoFocusCallback {

	private static final String TAG = "a";

	/**
	 * This delay sets the pace of the autofocus loop, since the receiver requests focus again when
	 * the message arrives.
	 */
	private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

	private int message;

	private Handler handler;

	void setHandler(Handler handler, int message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (handler != null) {
			Message message = handler.obtainMessage(this.message, success);
			handler.sendMessageDelayed(message, AUTO_FOCUS_INTERVAL_MS);
			// Cleared so that each registration gives at most one message; requestAutoFocus
			// registers again for the next cycle.
			handler = null;
		} else {
			Log.d(TAG, "Got auto-focus callback, but no handler for it");
		}
	}
}
