/*
 * Same layout as ThreeSlotSkinA: indexes 0, 1 and 2 point to three child skins, which stay empty
 * until setSlots stores its arguments, nulls included, in that order.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ThreeSlotSkinB extends SkinStateList{
	
public ThreeSlotSkinB(Context context, HashMap<String, Integer> resIdMap) {
		
		stateType = 1;
		stateIndexes = new Integer[]{0,1,2};
		childSkins = new SkinStateList[3];
	}
	
	public void setSlots(SkinStateList slot1Value, SkinStateList slot2Value, SkinStateList slot3Value){
		childSkins[0] = slot1Value;
		childSkins[1] = slot2Value;
		childSkins[2] = slot3Value;
	}
}
