/*
 * Three-slot text color skin (stateType 1) for applyTextSkin: slot 0 takes skinThemeColor, and
 * slots 1 and 2 both take the attention_text color resource, looked up by name in the app's
 * package.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class AttentionColorSkin extends SkinStateList {
    public AttentionColorSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0, 1, 2};
        this.colors = new int[3];
        // The map must hold skinThemeColor, because a missing key unboxes null into an int slot
        // and throws NullPointerException.
        this.colors[0] = colors.get("skinThemeColor");
        int id = -1;
        try {
            id = context.getResources().getIdentifier("attention_text", "color", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        this.colors[1] = context.getResources().getColor(id);
        id = -1;
        try {
            id = context.getResources().getIdentifier("attention_text", "color", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        this.colors[2] = context.getResources().getColor(id);
    }
}
