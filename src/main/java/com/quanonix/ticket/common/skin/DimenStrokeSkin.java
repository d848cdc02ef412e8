/*
 * Stroke-only gradient skin (stateType 2): it sets no fill, and applyGradientSkin draws the stroke
 * in skinThemeColor with the radius_1 dimension, held in cornerRadius, as its width.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class DimenStrokeSkin extends SkinStateList {
    public DimenStrokeSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 2;
        selectedValue = colors.get("skinThemeColor");
        int id = -1;
        try {
            id = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        } catch (Exception e) {

        }
        // Guarded because getIdentifier returns 0 for an unknown name; marginPx and paddingPx
        // below, the dash length and gap, are looked up under "null" the same way.
        if (id != 0)
        cornerRadius = context.getResources().getDimensionPixelSize(id);
        id = -1;
        try {
            id = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        paddingPx = context.getResources().getDimensionPixelSize(id);
        id = -1;
        try {
            id = context.getResources().getIdentifier("null", "dimen", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        marginPx = context.getResources().getDimensionPixelSize(id);
    }
}
