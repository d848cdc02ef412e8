/*
 * Tracks one named service session: a token and listener are attached after construction through
 * setters, and finish and cancel each switch their own flag from false to true, with nothing here
 * setting either back.
 */
package com.unionpay.mobile.android.hce;

import com.unionpay.mobile.android.hce.service.ServiceListener;

public final class ServiceSession2 {
	private String name;
	private String token;
	private ServiceListener listener;
	private boolean finished;
	private boolean cancelled;

	public ServiceSession2(String name) {
		this.name = name;
		this.token = null;
		this.listener = null;
		this.finished = false;
		this.cancelled = false;
	}

	public final void setListener(ServiceListener listener) {
		this.listener = listener;
	}

	public final void setToken(String token) {
		this.token = token;
	}

	public final boolean isFinished() {
		return finished;
	}

	/**
	 * Null until setToken is called.
	 */
	public final String getToken() {
		return token;
	}

	public final ServiceListener getListener() {
		return listener;
	}

	public final void finish() {
		this.finished = true;
	}

	public final void cancel() {
		this.cancelled = true;
	}
}
