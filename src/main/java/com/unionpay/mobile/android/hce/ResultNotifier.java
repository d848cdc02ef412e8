package com.unionpay.mobile.android.hce;

import android.os.Bundle;

final class ResultNotifier implements Runnable {
	final /* synthetic */ HceManager service;

	ResultNotifier(HceManager service) {
		this.service = service;
	}

	@Override
	public final void run() {
		// Snapshots the manager's current result code, message and data before clearResult runs,
		// then posts the bundle as message 2001.
		Bundle b = this.service.createResultBundle(this.service.resultCode,
				this.service.resultMessage, this.service.resultData);
		HceManager.clearResult(this.service);

		this.service.handler.sendMessage(this.service.handler.obtainMessage(
				2001, b != null ? b : null));
	}
}
