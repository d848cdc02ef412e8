/*
 * Answers the bridge action getDeviceScore with a JSON string of the evaluator's overall score,
 * CPU score and level, and returns false for any other action.
 */
package com.ali.evaluator.bridge;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.ali.evaluator.HADeviceEvaluator;

import org.json.JSONObject;

/**
 * JS bridge "AliHADeviceEvaluationBridge": action getDeviceScore answers the device's levels.
 */
public class EvaluationBridgePlugin extends WVApiPlugin {
    @Override
    public boolean execute(String action, String params, WVCallBackContext callbackContext) {
        if (!"getDeviceScore".equals(action)) {
            return false;
        }
        // Any exception while reading the score or building the JSON ends in
        // callbackContext.error(), and true is still returned because the action was recognised.
        try {
            HADeviceEvaluator.DeviceScore score = HADeviceEvaluator.getInstance().getDeviceScore();
            JSONObject result = new JSONObject();
            result.put("overallScore", score.overallScore);
            result.put("cpuScore", score.cpuScore);
            result.put("level", score.level);
            callbackContext.success(result.toString());
        } catch (Exception e) {
            callbackContext.error();
        }
        return true;
    }
}
