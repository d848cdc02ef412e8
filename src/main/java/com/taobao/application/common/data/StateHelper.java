package com.taobao.application.common.data;

/**
 * Companion of {@link StateRecorder} held by the activity monitor task.
 */
public class StateHelper {
}
