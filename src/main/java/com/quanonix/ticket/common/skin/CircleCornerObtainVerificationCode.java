/*
 * Builds a dimension-type state whose normalValue is the skin map's theme color. A missing key
 * leaves normalValue null.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class CircleCornerObtainVerificationCode extends SkinStateList {
    public CircleCornerObtainVerificationCode(Context context, HashMap<String, Integer> skinMap) {
        stateType=STATE_DIMEN;
        normalValue =skinMap.get("skinThemeColor");
    }
}
