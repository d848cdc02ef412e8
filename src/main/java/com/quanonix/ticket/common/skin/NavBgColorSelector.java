/*
 * Builds a three-state color list. States 0 and 1 take the skin map's navigation background color,
 * and state 2 takes the app's white color resource.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class NavBgColorSelector extends SkinStateList {
    public NavBgColorSelector(Context context, HashMap<String, Integer> skinMap) {
        stateType =STATE_COLOR;
        stateIndexes =new Integer[]{0,1,2};
        colors =new int[3];
        // Unboxing a null entry here would throw NullPointerException. SkinModule.init only
        // constructs this after checking the key.
        colors[0] = skinMap.get("skinNavBgColor");
        colors[1] = skinMap.get("skinNavBgColor");
        int white=-1;
        try {
            white = context.getResources().getIdentifier("white", "color", context.getPackageName());
        }catch (Exception e){

        }
        // With no white resource the identifier is 0, so colors[2] keeps its array default of 0.
        if(white!=0)
            colors[2] = context.getResources().getColor(white);
    }
}
