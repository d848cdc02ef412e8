/*
 * Builds a two-state color list: state 0 is the skin map's theme color, and state 1 is the app's
 * white color resource.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * 一个状态:value1,一个状态:value2
 */
public final class ThemeColorSelector extends SkinStateList {

    public ThemeColorSelector(Context context, HashMap<String, Integer> skinMap) {
        stateType =STATE_COLOR;
        stateIndexes =new Integer[]{0,1};
        colors =new int[2];
        // Unboxing a missing key throws NullPointerException. SkinModule.init checks this key
        // first.
        colors[0] = skinMap.get("skinThemeColor");
        int white=-1;
        try {
            white = context.getResources().getIdentifier("white", "color", context.getPackageName());
        }catch (Exception e){

        }
        // Identifier 0 means there is no white resource, which leaves colors[1] at 0.
        if(white!=0)
            colors[1] = context.getResources().getColor(white);
    }
}
