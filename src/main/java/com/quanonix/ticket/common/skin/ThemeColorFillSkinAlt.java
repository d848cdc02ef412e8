/*
 * Fill-only gradient skin: normalValue is skinThemeColor, so applyGradientSkin calls setColor and
 * ignores gradientColors.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ThemeColorFillSkinAlt extends SkinStateList {
    public ThemeColorFillSkinAlt(Context context, HashMap<String,Integer> colors) {
        stateType = 2;
        normalValue = colors.get("skinThemeColor");
    }
}
