/*
 * Thin wrapper over android.util.Log that stays silent until switchLog(true) is called, since
 * logging is off by default.
 */
package com.prisaro.movie.shawshank.utils;

import android.text.TextUtils;
import android.util.Log;

public class ShawshankLog {

	private static boolean	enabled	= false;

	public static void switchLog(boolean isOpen) {
		enabled = isOpen;
	}

	public static void d(String tag, String msg) {
		if (!enabled) {
			return;
		}
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		if (!enabled) {
			return;
		}
		Log.e(tag, msg);
	}

	public static void e(String tag, Exception e) {
		if (!enabled) {
			return;
		}
		// TextUtils.isEmpty is true for a null or empty message, so such exceptions go to
		// printStackTrace instead of a log line under the tag.
		if (TextUtils.isEmpty(e.getMessage())) {
			e.printStackTrace();
		} else {
			Log.e(tag, e.getMessage());
		}
	}

}
