/*
 * Three-slot text color skin with white in slot 0, bt_next_enable in slot 1 and skinThemeColor in
 * slot 2. buildTextColorList pairs slot i with the i-th state spec of the TextView's current
 * colors, so the order here decides which state gets which color.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ThreeColorTextSkin extends SkinStateList {
    public ThreeColorTextSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0, 1, 2};
        this.colors = new int[3];
        int id = -1;
        try {
            id = context.getResources().getIdentifier("white", "color", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        this.colors[0] = context.getResources().getColor(id);
        id = -1;
        try {
            id = context.getResources().getIdentifier("bt_next_enable", "color", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        this.colors[1] = context.getResources().getColor(id);
        this.colors[2] = colors.get("skinThemeColor");
    }
}
