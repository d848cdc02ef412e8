/*
 * Four-slot text color skin (stateType 1) for applyTextSkin: slots 0 to 2 read the white color
 * resource and slot 3 takes skinThemeColor. It matches only a TextView whose current
 * ColorStateList has four state specs, with spec i getting slot i.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class FourColorSkin extends SkinStateList {
    public FourColorSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0, 1, 2, 3};
        this.colors = new int[4];
        int id = -1;
        try {
            id = context.getResources().getIdentifier("white", "color", context.getPackageName());
        } catch (Exception e) {

        }
        // When white is not found, getIdentifier gives 0 and the slot stays 0, which is a
        // transparent color.
        if (id != 0)
        this.colors[0] = context.getResources().getColor(id);
        id = -1;
        try {
            id = context.getResources().getIdentifier("white", "color", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        this.colors[1] = context.getResources().getColor(id);
        id = -1;
        try {
            id = context.getResources().getIdentifier("white", "color", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        this.colors[2] = context.getResources().getColor(id);
        this.colors[3] = colors.get("skinThemeColor");
    }
}
