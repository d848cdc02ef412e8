/*
 * Converts device time to server time by adding timeDiff, and back by subtracting it; with
 * timeDiff 2000, local 1000 becomes 3000 and 3000 maps back to 1000.
 */
package com.prisaro.movie.shawshank.time;

public class ServerTime {

	private static long	timeDiff;

	public static void asyncTime() {
	}

	public static long getCurrentServerTime() {
		return System.currentTimeMillis() + timeDiff;
	}

	public static long serverTime2LocalTime(long serverTiem) {
		return serverTiem - timeDiff;
	}

	public static long getTimeDiff() {
		return timeDiff;
	}

}
