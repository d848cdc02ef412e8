/*
 * State-list skin over child indexes {0, 1, 3}: setChildSkins must fill all three slots before
 * applying, and slot 2 targets child 3.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ThreeChildSkinC extends SkinStateList {
    public ThreeChildSkinC(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0, 1, 3};
        childSkins = new SkinStateList[3];
    }

    public void setChildSkins(SkinStateList skin0,SkinStateList skin1,SkinStateList skin2){
        childSkins[0] = skin0;
        childSkins[1] = skin1;
        childSkins[2] = skin2;
    }
}
