/*
 * Wraps one named private SharedPreferences file for a context and defines the key names stored in
 * it. Each call re-fetches the preferences by name and opens a fresh editor. Writes default to
 * asynchronous apply, and a block flag switches them to synchronous commit. Reads return fixed
 * defaults when a key is absent.
 */
package com.ali.yulebao.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class SharedPrefsHelper {
	private final String prefsName;
	/**
	 * Kept for the helper's lifetime; every getPrefs call goes through it.
	 */
	private Context context;
	
	public SharedPrefsHelper(Context context, String prefsName) {
		this.context = context;
		this.prefsName = prefsName;
	}

	/**
	 * apply only exists from API 9 (GINGERBREAD), so older devices fall back to commit. Either way
	 * the method returns without reporting success, and exceptions are only printed.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private void applyEditor(SharedPreferences.Editor prefsEditor) {
		try {
			if (Build.VERSION.SDK_INT < 9) {
				prefsEditor.commit();
			} else {
				prefsEditor.apply();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes synchronously on the calling thread; its boolean result and any exception are
	 * dropped.
	 */
	private void commitEditor(SharedPreferences.Editor prefsEditor) {
		try {
			prefsEditor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public SharedPreferences getPrefs() {
		// Looked up by name on every call rather than cached, so every helper built with the same
		// name sees the same file.
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}
	
	public void clearAll() {
		// Clearing is always asynchronous; there is no blocking variant.
		SharedPreferences.Editor prefsEditor = getPrefs().edit();
		prefsEditor.clear();
		applyEditor(prefsEditor);
	}
	
	// common key
	public static final String keyMovieSelectUserType = "@movie-select-user-type";
	/**
	 * These strings are the stored key names; changing one leaves data saved under the old name
	 * unreachable.
	 */
	public static final String keyUserFollowCinemas = "@user-follow-cinemas";

	public static final String keyProvinceData = "KEY_PROVINCE_DATA";
	public static final String keyProvinceChecksum = "KEY_PROVINCE_CHECKSUM";

	public static final String keyRegionRecent = "KEY_REGION_RECENT";
	public static final String keyProvinceRecent = "KEY_PROVINCE_RECENT";
	public static final String keyRegionData = "KEY_REGION_DATA";
	public static final String keyRegionChecksum = "KEY_REGION_CHECKSUM";
	
	public static final String keyUserFeatures = "KEY_USER_FEATURES";

	public static final String keyCalendarChecksum = "KEY_CALENDAR_CHECKSUM";
	public static final String keyCalendarData = "KEY_CALENDAR_DATA";
	
	public static final String keySavedGuideVersion ="KEY_SAVED_GUDIE_VERSION"; 
	public static final String keyRequestedOptionalPermission = "KEY_REQUESTED_OPTIONAL_PERMISSION";
	
	// put operation
	public void putString(String keyName, String value) {
		putString(keyName, value, false);
	}

	/**
	 * When block is true, the value is on disk before this returns; otherwise it is queued by
	 * apply, or committed immediately on API levels below 9.
	 */
	public void putString(String keyName, String value, boolean block) {
		SharedPreferences.Editor prefsEditor = getPrefs().edit();
		prefsEditor.putString(keyName, value);
		if(block)
			commitEditor(prefsEditor);
		else
			applyEditor(prefsEditor);
	}
	
	public void putLong(String keyName, long value) {
		putLong(keyName, value, false);
	}
	
	public void putLong(String keyName, long value, boolean block) {
		SharedPreferences.Editor prefsEditor = getPrefs().edit();
		prefsEditor.putLong(keyName, value);
		if(block)
			commitEditor(prefsEditor);
		else
			applyEditor(prefsEditor);
	}
	
	public void putInt(String keyName, int value) {
		putInt(keyName, value, false);
	}
	
	public void putInt(String keyName, int value, boolean block) {
		SharedPreferences.Editor prefsEditor = getPrefs().edit();
		prefsEditor.putInt(keyName, value);
		if(block)
			commitEditor(prefsEditor);
		else
			applyEditor(prefsEditor);
	}
	
	// remove operation
	public void remove(String keyName) {
		// Removal is always asynchronous, like clearAll.
		SharedPreferences.Editor prefsEditor = getPrefs().edit();
		prefsEditor.remove(keyName);
		applyEditor(prefsEditor);
	}
	
	// get operation
	public String getString(String keyName) {
		// A missing key returns null, so callers must handle absence.
		return getPrefs().getString(keyName, null);
	}
	
	public Long getLong(String keyName) {
		// The primitive result is boxed into a Long; a missing key reads as 0, so a stored 0 and
		// no value look the same.
		return getPrefs().getLong(keyName, 0);
	}

	public int getInt(String keyName) {
		// A missing key reads as 0; use the two-argument overload to tell a missing key apart from
		// a stored 0.
		return getPrefs().getInt(keyName, 0);
	}
	
	public int getInt(String keyName, int defVal) {
		return getPrefs().getInt(keyName, defVal);
	}
	
	public boolean getBoolean(String keyName, boolean defVal) {
		return getPrefs().getBoolean(keyName, defVal);
	}

	public void putBoolean(String keyName, boolean value) {
		putBoolean(keyName, value, false);
	}
	
	public void putBoolean(String keyName, boolean value, boolean block) {
		SharedPreferences.Editor prefsEditor = getPrefs().edit();
		prefsEditor.putBoolean(keyName, value);
		if(block)
			commitEditor(prefsEditor);
		else
			applyEditor(prefsEditor);
	}
}
