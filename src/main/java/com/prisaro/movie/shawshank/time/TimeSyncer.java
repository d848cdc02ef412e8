/*
 * init starts a server time sync and registers a receiver for time zone, date and time change
 * broadcasts. That receiver clears isSynced and requests a new sync, while init itself does
 * nothing once isSynced is true.
 */
package com.prisaro.movie.shawshank.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class TimeSyncer {

	/**
	 * One receiver instance is shared by every registration made through init.
	 */
	private static AppTimeChangeReceiver	timeChangeReceiver	= new AppTimeChangeReceiver();
	public static boolean					isSynced			= false;

	public static class AppTimeChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			isSynced = false;
			ServerTime.asyncTime();
		}
	}

	public static void init(Context context) {
		if (isSynced) {
			return;
		}

		ServerTime.asyncTime();
		registerTimeChangeReceiver(context);
	}

	private static void registerTimeChangeReceiver(Context context) {
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		iFilter.addAction(Intent.ACTION_DATE_CHANGED);
		iFilter.addAction(Intent.ACTION_TIME_CHANGED);
		context.registerReceiver(timeChangeReceiver, iFilter);
	}
}
