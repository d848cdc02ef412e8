/*
 * Three-slot composite skin: state indexes 0, 1 and 2 map one-to-one to childSkins entries, which
 * stay null until setSlots fills them in order.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * 三个插槽的换肤控件
 * 
 */
public final class ThreeSlotSkinA extends SkinStateList {
	
	public ThreeSlotSkinA(Context context, HashMap<String, Integer> resIdMap) {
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
