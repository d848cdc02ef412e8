/*
 * Gradient-shape skin whose one setting is the fill color skinThemeColor; it sets no stroke color.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ThemeColorFillSkinB extends SkinStateList {
    public ThemeColorFillSkinB(Context context, HashMap<String,Integer> colors) {
        stateType = 2;
        normalValue = colors.get("skinThemeColor");
    }
}
