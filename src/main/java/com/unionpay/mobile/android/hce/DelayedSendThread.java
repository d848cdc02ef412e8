package com.unionpay.mobile.android.hce;

import android.os.Message;

/**
 * Runs the bind call off the calling thread, then queues message 2006 carrying the package name
 * after the manager's sendDelay.
 */
final class DelayedSendThread extends Thread {
	final /* synthetic */ HceManager service;

	final String packageName;
	final String issuer;

	DelayedSendThread(HceManager service, String packageName, String issuer) {
		this.service = service;

		this.packageName = packageName;
		this.issuer = issuer;
	}

	@Override
	public final void run() {
		HceManager.bindHceService(this.service, this.packageName, this.issuer);
		Message m = this.service.handler.obtainMessage(2006,
				this.packageName);
		this.service.handler.sendMessageDelayed(m, this.service.sendDelay);
	}
}
