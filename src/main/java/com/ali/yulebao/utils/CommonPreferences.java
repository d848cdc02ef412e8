/*
 * Stores values in one private SharedPreferences file, with typed put/get helpers and a small
 * most-recent-first string list on top of them. The list keeps entry i under key aKey+i and its
 * length under aKey+LIST_MAX_SIZE_KEY. pushToStringList reads the list through getStringList,
 * edits it in memory, then rewrites every entry and the length. Each put or remove commits on its
 * own, so a push writes one commit per entry plus one for the length.
 */
package com.ali.yulebao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class CommonPreferences {

	/**
	 * Not final, so assigning it sends every later read and write in this class to another
	 * preferences file.
	 */
	public static String PREFS_NAME = "taotv_yulebao_common_data";
	public static final String HOT_SEARCH_KEY = "HOT_SEARCH_STRING";
	
	/**
	 * Used as a suffix: the stored list length lives under aKey + this string.
	 */
	public static final String LIST_MAX_SIZE_KEY = "STRING_LIST_MAXSIZE_KEY";

	public static void pushToStringList(Context context, String aKey, String aValue, int maxSize) {
		List<String> list = getStringList(context, aKey, maxSize);
		// Null only when maxSize ≤ 0, so a push with such a size writes nothing.
		if (list == null) {
			return;
		}

		// 删除旧数据
		// 默认按照先进先出
		if (list.size() > 0) {
			// Removes every copy of aValue so it appears only once after being put back in front.
			// The i-- keeps the next element from being skipped after the shift.
			for (int i = 0; i < list.size(); i++) {
				String str = list.get(i);
				if (str.equals(aValue)) {
					list.remove(str);
					i--;
				}
			}

			// The read list never holds more than maxSize items, so dropping the tail here keeps
			// it at maxSize once the new value is added.
			if (list.size() == maxSize) {
				list.remove(list.size() - 1);
			}
		}

		// Example: stored [a,b,c], maxSize 3, push b gives [b,a,c], while push d drops c and gives
		// [d,a,b].
		list.add(0, aValue);
		for (int i = 0; i < list.size(); i++) {
			putString(context, aKey + i, list.get(i));
		}
		// Slots past the new length are not removed. Reads stop at the stored length, so those
		// slots are not returned.
		putInt(context, aKey + LIST_MAX_SIZE_KEY, list.size());
	}

	public static List<String> getStringList(Context context, String aKey, int maxSize) {
		if (maxSize <= 0) {
			return null;
		}

		// With no stored length, getInt gives -1, actSize becomes -1, the loop does not run and an
		// empty list comes back.
		int storedListSize = getInt(context, aKey + LIST_MAX_SIZE_KEY);
		// Caps the read at maxSize even if a larger list was stored earlier, so callers can shrink
		// the list.
		int actSize = (storedListSize > maxSize) ? maxSize : storedListSize;
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < actSize; i++) {
			String str = getString(context, aKey + i);
			list.add(str);
		}
		return list;
	}

	public static void clearStringList(Context context, String aKey) {
		// Reads -1 when nothing is stored, which removes no keys. A length of 0 is still written
		// afterwards.
		int size = getInt(context, aKey + LIST_MAX_SIZE_KEY);
		for (int i = 0; i < size; i++) {
			removeKey(context, aKey + i);
		}

		putInt(context, aKey + LIST_MAX_SIZE_KEY, 0);
	}

	public static boolean putString(Context context, String aKey, String aValue) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(aKey, aValue);
		// commit writes synchronously and returns whether the write reached storage.
		return editor.commit();
	}

	public static String getString(Context context, String aKey) {
		return getStringOrDefault(context, aKey, null);
	}

	public static String getStringOrDefault(Context context, String aKey, String aDefValue) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(aKey, aDefValue);
	}

	public static boolean removeKey(Context context, String aKey) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.remove(aKey);
		return editor.commit();
	}

	public static boolean putInt(Context context, String aKey, int aValue) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putInt(aKey, aValue);
		return editor.commit();
	}

	public static int getInt(Context context, String aKey) {
		// -1 is also a value a caller could store, so it cannot be told apart from a missing key.
		return getIntOrDefault(context, aKey, -1);
	}

	public static int getIntOrDefault(Context context, String aKey, int aDefValue) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(aKey, aDefValue);
	}

	public static boolean putLong(Context context, String aKey, long aValue) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putLong(aKey, aValue);
		return editor.commit();
	}

	public static long getLong(Context context, String aKey) {
		return getLongOrDefault(context, aKey, -1);
	}

	public static long getLongOrDefault(Context context, String aKey, long aDefValue) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(aKey, aDefValue);
	}

	public static boolean putFloat(Context context, String aKey, float aValue) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putFloat(aKey, aValue);
		return editor.commit();
	}

	public static float getFloat(Context context, String aKey) {
		return getFloatOrDefault(context, aKey, -1.f);
	}

	public static float getFloatOrDefault(Context context, String aKey, float aDefValue) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getFloat(aKey, aDefValue);
	}

	public static boolean putBoolean(Context context, String aKey, boolean aValue) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putBoolean(aKey, aValue);
		return editor.commit();
	}

	public static boolean getBoolean(Context context, String aKey) {
		return getBooleanOrDefault(context, aKey, false);
	}

	public static boolean getBooleanOrDefault(Context context, String aKey, boolean aDefValue) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(aKey, aDefValue);
	}

}
