/*
 * Keeps UPTsmAddon's connection state in step with the TSM service binding. On connect it stores
 * the binder as an ITsmService and posts message 0 to the addon's handler; on disconnect it clears
 * the service and posts 1.
 */
package com.unionpay.tsmservice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class TsmServiceConnection implements ServiceConnection {
	final UPTsmAddon addon;

	TsmServiceConnection(UPTsmAddon addon) {
		this.addon = addon;
	}

	@Override
	public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
		addon.serviceConnected = true;
		addon.tsmService = ITsmService.Stub.asInterface(binder);
		addon.handler.sendEmptyMessage(0);
	}

	@Override
	public final synchronized void onServiceDisconnected(ComponentName name) {
		addon.serviceConnected = false;
		addon.tsmService = null;
		addon.handler.sendEmptyMessage(1);
	}
}
