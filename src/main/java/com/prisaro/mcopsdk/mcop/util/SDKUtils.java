/*
 * Reads and writes SDK state held in XState: a server time offset, in seconds, that corrects the
 * device clock, and session, tracer and login values stored under fixed keys.
 */
package com.prisaro.mcopsdk.mcop.util;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.xstate.XState;

public class SDKUtils {
	private static final String TAG = "mcopsdk.SDKUtils";

	public static long getCorrectionTime() {
		// Works in whole seconds. For example, offset "30" with a clock of 1000500 ms gives 1000 +
		// 30 = 1030.
		return getTimeOffset() + System.currentTimeMillis()/1000;
	}

	public static long getCorrectionTimeMillis() {
		// The seconds are scaled back up, so sub-second precision is always zero.
		return getCorrectionTime()*1000;
	}

	public static long getTimeOffset() {
		String offset = XState.getTimeOffset();
		long lOffset = 0L;
		// A blank offset is replaced by "0" in XState, while an unparseable one only logs and
		// still yields 0.
		if (StringUtils.isNotBlank(offset)) {
			try {
				lOffset = Long.parseLong(offset);
			} catch (NumberFormatException e) {
				McopSdkLog.e(TAG, "[getTimeOffset]parse t_offset failed");
			}
		} else {
			XState.setValue("t_offset", "0");
		}
		return lOffset;
	}

	public static void registerSessionInfo(String sessionId) {
		XState.setValue("sid", sessionId);
	}

	public static void registerSessionInfo(String sessionId, String tracerId) {
		XState.setValue("sid", sessionId);
		// An empty tracer id keeps any tid already stored.
		if (!StringUtils.isEmpty(tracerId)) {
			XState.setValue("tid", tracerId);
		}
	}

	public static void logOut(){
		XState.removeKey("sid");
		XState.removeKey("tid");
	}
	public static void saveLoginInfo(String loginResult) {
		XState.setValue("LoginInfo", loginResult);
	}

}
