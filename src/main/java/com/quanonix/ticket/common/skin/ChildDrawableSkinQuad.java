package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * A state-list skin for children 0 to 3. childSkins holds nulls until setChildSkins is called.
 */
public final class ChildDrawableSkinQuad extends SkinStateList {
    public ChildDrawableSkinQuad(Context context, HashMap<String, Integer> colors) {
        stateType = 1;
        stateIndexes = new Integer[]{0, 1, 2, 3};
        childSkins = new SkinStateList[4];
    }

    /**
     * Argument N is applied to child index N, so the order of the arguments matters.
     */
    public void setChildSkins(SkinStateList skin0,SkinStateList skin1,SkinStateList skin2,SkinStateList skin3){
        childSkins[0] = skin0;
        childSkins[1] = skin1;
        childSkins[2] = skin2;
        childSkins[3] = skin3;
    }
}
