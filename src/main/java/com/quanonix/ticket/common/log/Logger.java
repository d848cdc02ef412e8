/*
 * Routes app logging to android.util.Log at the info, error, debug, verbose and warn levels,
 * behind one static flag that init sets from whether the application is debuggable. Every level
 * method checks the flag first and then its arguments, so callers need no checks of their own. The
 * exception variants reduce a throwable to its message and pass it through error or warn.
 */
package com.quanonix.ticket.common.log;

import android.util.Log;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * Logging wrapper that drops every message unless init has switched it on and both tag and message
 * are non-null.
 */
public class Logger {

	private static boolean enabled = false;

	/**
	 * Must run before any logging, since enabled starts false; until then every call is silently
	 * dropped.
	 */
	public synchronized static void init() {
		// Each call overwrites the flag with the current answer, so running init again reads it
		// afresh.
		enabled = AppUtils.isDebuggable(TicketBaseApplication.getInstance());
	}

	/**
	 * Prints regardless of enabled, unlike every other method here.
	 */
	public static void printStack(Throwable t) {
		t.printStackTrace();
	}

	public static void info(String tag, String msg) {
		if (!enabled) {
			return;
		}

		if (tag == null || msg == null) {
			return;
		}

		Log.i(tag, msg);
	}

	public static void error(String tag, String msg) {
		if (!enabled) {
			return;
		}

		if (tag == null || msg == null) {
			return;
		}

		Log.e(tag, msg);
	}

	public static void errorWithException(String tag, Throwable t) {
		// A null throwable logs an empty message; a throwable whose getMessage is null is dropped
		// by the null check in error.
		error(tag, t == null ? "" : t.getMessage());
	}

	public static void errorWithThrowable(String tag, String msg, Throwable t) {
		if (!enabled) {
			return;
		}

		// Only tag and msg are checked; a null throwable is passed through to Log.e as is.
		if (tag == null || msg == null) {
			return;
		}
		Log.e(tag, msg, t);
	}

	public static void debug(String tag, String msg) {
		if (!enabled) {
			return;
		}

		if (tag == null || msg == null) {
			return;
		}
		Log.d(tag, msg);
	}

	public static void verbose(String tag, String msg) {
		if (!enabled) {
			return;
		}

		if (tag == null || msg == null) {
			return;
		}

		Log.v(tag, msg);
	}

	public static void warn(String tag, String msg) {
		if (!enabled) {
			return;
		}

		if (tag == null || msg == null) {
			return;
		}
		Log.w(tag, msg);
	}

	public static void warnWithException(String tag, Throwable t) {
		// Same null handling as errorWithException, at warn level.
		warn(tag, t == null ? "" : t.getMessage());
	}

	/**
	 * False until init has run, and still false after it for a build that is not debuggable.
	 */
	public static boolean isEnabled() {
		return enabled;
	}
}
