/*
 * Fills the same fields in the same way as HotRadiusSelector: film-type colors from the skin map,
 * then corner radius, padding and margin from dimen resources found by name.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class RadiusDimenSelector extends SkinStateList {
    public RadiusDimenSelector(Context context, HashMap<String, Integer> skinMap) {
        stateType=STATE_DIMEN;
        normalValue =skinMap.get("skinFilmTypeNotSelect");
        selectedValue =skinMap.get("skinFilmTypeSelected");
        int  null_margin = -1;
        int  radius_1 = -1;
        try {
            radius_1 = context.getResources().getIdentifier("radius_1", "dimen",context.getPackageName());
        }catch(Exception e){

        }
        // Identifier 0 means no such resource. The guard then leaves cornerRadius at 0 instead of
        // letting getDimensionPixelSize throw.
        if(radius_1!=0) {
            cornerRadius = context.getResources().getDimensionPixelSize(radius_1);
        }
        int  null_my = -1;
        try {
            null_my = context.getResources().getIdentifier("null", "dimen",context.getPackageName());
        }catch(Exception e){

        }
        if(null_my!=0) {
            paddingPx = context.getResources().getDimensionPixelSize(null_my);
        }
        // This repeats the padding lookup's name, so when the resource exists, marginPx ends up
        // equal to paddingPx.
        try {
            null_margin = context.getResources().getIdentifier("null", "dimen",context.getPackageName());
        }catch(Exception e){

        }
        if(null_margin!=0) {
            marginPx = context.getResources().getDimensionPixelSize(null_margin);
        }
    }
}
