/*
 * Three-slot text color skin: slots 0 and 1 are skinThemeColor, and slot 2 is the main_text color
 * resource, left 0 (transparent) if not found. It applies only to a ColorStateList with three
 * state specs.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ThreeColorSkin extends SkinStateList {
    public ThreeColorSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0, 1, 2};
        this.colors = new int[3];
        this.colors[0] = colors.get("skinThemeColor");
        this.colors[1] = colors.get("skinThemeColor");
        int id = -1;
        try {
            id = context.getResources().getIdentifier("main_text", "color", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        this.colors[2] = context.getResources().getColor(id);
    }
}
