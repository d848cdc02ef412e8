/*
 * Builds a dimension-type state from the skin map's unselected and selected film-type colors. It
 * then reads corner radius, padding and margin from app dimen resources, looked up by name at
 * runtime.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class HotRadiusSelector extends SkinStateList {
    public HotRadiusSelector(Context context, HashMap<String, Integer> skinMap) {
        stateType=STATE_DIMEN;
        normalValue =skinMap.get("skinFilmTypeNotSelect");
        selectedValue =skinMap.get("skinFilmTypeSelected");
        int  null_margin = -1;
        int  radius_1 = -1;
        try {
            radius_1 = context.getResources().getIdentifier("radius_1", "dimen",context.getPackageName());
        }catch(Exception e){

        }
        // getIdentifier returns 0 when no resource matches. Skipping in that case keeps
        // cornerRadius at 0, rather than letting getDimensionPixelSize throw
        // Resources.NotFoundException.
        if(radius_1!=0) {
            cornerRadius = context.getResources().getDimensionPixelSize(radius_1);
        }
        int  radius_2 = -1;
        try {
            radius_2 = context.getResources().getIdentifier("null", "dimen",context.getPackageName());
        }catch(Exception e){

        }
        if(radius_2!=0) {
            paddingPx = context.getResources().getDimensionPixelSize(radius_2);
        }
        // This uses the same name as the padding lookup, so when that resource exists, padding and
        // margin get equal pixel values.
        try {
            null_margin = context.getResources().getIdentifier("null", "dimen",context.getPackageName());
        }catch(Exception e){

        }
        if(null_margin!=0) {
            marginPx = context.getResources().getDimensionPixelSize(null_margin);
        }
    }
}
