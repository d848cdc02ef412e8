/*
 * Measures one elapsed interval in nanoseconds and reports it in milliseconds. start must be
 * called before stop, otherwise stop resets everything and the reading is 0.
 */
package com.ali.yulebao.utils;

import java.util.concurrent.TimeUnit;

public class Stopwatch {
	private long startTime = 0;
	private long stopTime = 0;
	private long durationNanos = 0;

	private void reset() {
		startTime = 0;
		stopTime = 0;
		durationNanos = 0;
	}
	
	public void start() {
		reset();
		// Resetting first discards any previous reading.
		startTime = System.nanoTime();
	}

	public void stop() {
		// A zero startTime means start was never called.
		if(startTime != 0) {
			stopTime = System.nanoTime();
			durationNanos = stopTime - startTime;
		} else
			reset();
	}

	// 返回毫秒数
	public long getElapsedMillis() {
		long result = 0;
		if (durationNanos != 0) {
			// toMillis truncates, so 2,500,000 ns reads as 2 ms. The result is 0 until a stop
			// follows a start.
			result = TimeUnit.NANOSECONDS.toMillis(stopTime - startTime);
		}
		return result;
	}
}
