/*
 * Stroke-only gradient skin in skinThemeColor whose stroke width, kept in cornerRadius, is the
 * ticket_pos_divider dimension; marginPx and paddingPx, the dash length and gap in
 * applyGradientSkin, are looked up under the name "null".
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class TicketPosDividerSkin extends SkinStateList {
    public TicketPosDividerSkin(Context context, HashMap<String, Integer> colors) {
        stateType = 2;
        selectedValue = colors.get("skinThemeColor") ;
        int id = -1;
        try {
            id = context.getResources().getIdentifier("ticket_pos_divider", "dimen", context.getPackageName());
        } catch (Exception e) {

        }
        // getIdentifier yields 0 for an unknown name, in which case the width is not assigned.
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
