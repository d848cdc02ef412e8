/*
 * Turns message codes into UPTsmAddon's static connection notifications: what 0 calls
 * notifyConnected, 1 calls notifyDisconnected, and any other code is reported as unhandled.
 */
package com.unionpay.tsmservice;

import android.os.Handler;
import android.os.Message;

final class ServiceMessageHandler implements Handler.Callback {
	final UPTsmAddon addon;

	ServiceMessageHandler(UPTsmAddon addon) {
		this.addon = addon;
	}

	@Override
	public final synchronized boolean handleMessage(Message message) {
		switch(message.what) {
			case 0:
				UPTsmAddon.notifyConnected();
				return true;
			case 1:
				UPTsmAddon.notifyDisconnected();
				return true;
			default:
				return false;
		}
	}
}
