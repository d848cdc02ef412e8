/*
 * Gradient-shape skin that sets only the solid fill, taken from skinThemeColorHighlight, and no
 * stroke color.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class HighlightColorFillSkin extends SkinStateList {
    public HighlightColorFillSkin(Context context, HashMap<String,Integer> colors) {
        stateType = 2;
        normalValue = colors.get("skinThemeColorHighlight");
    }
}
