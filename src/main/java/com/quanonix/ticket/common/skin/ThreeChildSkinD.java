/*
 * State-list skin whose three setChildSkins arguments restyle child drawables 0, 1 and 2 in order;
 * the slots are null until that call.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ThreeChildSkinD extends SkinStateList {
    public ThreeChildSkinD(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0, 1, 2};
        childSkins = new SkinStateList[3];
    }

    public void setChildSkins(SkinStateList skin0,SkinStateList skin1,SkinStateList skin2){
        childSkins[0] = skin0;
        childSkins[1] = skin1;
        childSkins[2] = skin2;
    }
}
