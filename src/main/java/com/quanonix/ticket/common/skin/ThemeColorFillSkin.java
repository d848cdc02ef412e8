/*
 * Gradient-shape skin that sets only a solid fill of skinThemeColor; with that key missing,
 * normalValue is null and setColor is skipped.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ThemeColorFillSkin extends SkinStateList {
    public ThemeColorFillSkin(Context context, HashMap<String,Integer> colors) {
        stateType = 2;
        normalValue = colors.get("skinThemeColor");
    }
}
