/*
 * Two-slot text color skin: slot 0 is skinThemeColor and slot 1 the t3 color resource. It applies
 * only when the TextView's current list has two state specs.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class TwoColorSkin extends SkinStateList {
    public TwoColorSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0, 1};
        this.colors = new int[2];
        this.colors[0] = colors.get("skinThemeColor");
        int id = -1;
        try {
            id = context.getResources().getIdentifier("t3", "color", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        this.colors[1] = context.getResources().getColor(id);
    }
}
