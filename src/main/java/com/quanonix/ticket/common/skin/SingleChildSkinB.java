/*
 * State-list skin over child index 0 only; setChildSkins must supply that child's skin before
 * applying, as the array slot starts null.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class SingleChildSkinB extends SkinStateList {
    public SingleChildSkinB(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0};
        childSkins = new SkinStateList[1];
    }

    public void setChildSkins(SkinStateList skin0){
        childSkins[0] = skin0;
    }
}
