/*
 * Tells whether a click comes too soon after the previous one, using a single timestamp that all
 * callers share under the class lock.
 */
package com.ali.yulebao.utils;

/**
 * 快速点击监听，用于过滤短时间内的重复点击。
 * */
public final class ClickGuard {

	private final static int DEFAULT_INTERVAL_MS = 500;
	private static long lastClickTime = 0;

	/**
	 * 快速点击监听， 默认时间间隔：500ms
	 */
	public synchronized static boolean isFastClick() {
		return isFastClickWithin(DEFAULT_INTERVAL_MS);
	}

	/**
	 * 快速点击监听， 时间间隔由参数指定（毫秒）
	 */
	public synchronized static boolean isFastClickWithin(long iMs) {
		final long time = System.currentTimeMillis();
		// Example: clicks at 1000, 1300 and 1900 ms give true (300 ≤ 500), then false (600 > 500).
		// Fast clicks also reset the timestamp.
		boolean flag = (time - lastClickTime <= iMs);
		lastClickTime = time;
		return flag;
	}

}
