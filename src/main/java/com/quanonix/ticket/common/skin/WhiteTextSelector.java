/*
 * Builds a two-state color list from app color resources alone. State 0 uses the resource named
 * t2, and state 1 uses the one named white.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class WhiteTextSelector extends SkinStateList {
    public WhiteTextSelector(Context context, HashMap<String, Integer> skinMap) {
        stateType=STATE_COLOR;
        stateIndexes=new Integer[]{0,1};
        colors =new int[2];
        int t2 = -1;
        int white = -1;
        try{
            t2 = context.getResources().getIdentifier("t2", "color", context.getPackageName());
        }catch (Exception e){
        }
        // Identifier 0 means the resource is absent. The slot then keeps 0, which is transparent
        // black as an ARGB int, and getColor is never called with that identifier.
        if(t2!=0) {
            colors[0] = context.getResources().getColor(t2);
        }
        try {
            white = context.getResources().getIdentifier("white", "color", context.getPackageName());
        }catch (Exception e){
        }
        // The white slot follows the same rule: with no resource, colors[1] stays 0.
        if(white!=0)
            colors[1] = context.getResources().getColor(white);
    }
}
