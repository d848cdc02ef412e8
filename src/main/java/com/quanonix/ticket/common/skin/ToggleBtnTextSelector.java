package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * Text colours of the title toggle buttons: white on the checked button, which is filled with the
 * theme colour, and the theme colour on the others.
 */
public final class ToggleBtnTextSelector extends SkinStateList {
    public ToggleBtnTextSelector(Context context, HashMap<String, Integer> skinMap) {
        stateType = STATE_COLOR;
        // Index 0 is the checked state, drawn white, and index 1 is every other button, drawn in
        // the theme colour.
        stateIndexes = new Integer[]{0, 1};
        colors = new int[2];
        int white = 0;
        try {
            white = context.getResources().getIdentifier("white", "color", context.getPackageName());
        } catch (Exception e) {
        }
        // A colour whose resource or skin entry is missing stays 0, which is fully transparent.
        if (white != 0) {
            colors[0] = context.getResources().getColor(white);
        }
        Integer themeColor = skinMap.get("skinThemeColor");
        if (themeColor != null) {
            colors[1] = themeColor;
        }
    }
}
