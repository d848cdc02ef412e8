/*
 * Builds a gradient-shape skin (stateType 2) that fills and strokes with the theme color.
 * applyGradientSkin uses cornerRadius, read from radius_1, as the stroke width, and marginPx and
 * paddingPx as the dash length and gap.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class DimenStrokeColorSkin extends SkinStateList {
    public DimenStrokeColorSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 2;
        normalValue = colors.get("skinThemeColor");
        selectedValue = colors.get("skinThemeColor");
        int id = -1;
        try {
            id = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        } catch (Exception e) {

        }
        // getIdentifier returns 0 when no resource has the name, and the field is then not
        // assigned.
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
