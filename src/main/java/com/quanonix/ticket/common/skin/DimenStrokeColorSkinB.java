/*
 * Gradient-shape skin (stateType 2) whose fill and stroke both use skinThemeColor; the radius_1
 * dimension, stored in cornerRadius, becomes the stroke width in applyGradientSkin.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class DimenStrokeColorSkinB extends SkinStateList {
    public DimenStrokeColorSkinB(Context context, HashMap<String, Integer> colors) {
        stateType = 2;
        normalValue = colors.get("skinThemeColor");
        selectedValue = colors.get("skinThemeColor");
        int id = -1;
        try {
            id = context.getResources().getIdentifier("radius_1", "dimen", context.getPackageName());
        } catch (Exception e) {

        }
        if (id != 0)
        cornerRadius = context.getResources().getDimensionPixelSize(id);
        id = -1;
        try {
            // The dash gap (paddingPx) and dash length (marginPx) are looked up under the name
            // "null"; a name with no resource yields id 0 and leaves the field unassigned.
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
