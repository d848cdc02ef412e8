/*
 * Two-slot text color skin: slot 0 is skinThemeColor and slot 1 the tab_main_tv_normal color
 * resource, or 0 (transparent) if that is not found. applyTextSkin accepts it only when the
 * TextView's colors have exactly two state specs.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class TabTextColorSkin extends SkinStateList {
    public TabTextColorSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0, 1};
        this.colors = new int[2];
        this.colors[0] = colors.get("skinThemeColor");
        int id = -1;
        try {
            id = context.getResources().getIdentifier("tab_main_tv_normal", "color", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        this.colors[1] = context.getResources().getColor(id);
    }
}
