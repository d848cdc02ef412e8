/*
 * Two-slot composite skin: state indexes 0 and 1 pair with childSkins[0] and [1], both null until
 * setSlots assigns them.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * 两个插槽的换肤控件
 * 
 */
public final class TwoSlotSkin extends SkinStateList {
	
	public TwoSlotSkin(Context context, HashMap<String, Integer> resIdMap) {
		stateType = 1;
		stateIndexes = new Integer[]{0,1};
		childSkins = new SkinStateList[2];
	}
	
	public void setSlots(SkinStateList slot1Value, SkinStateList slot2Value){
		childSkins[0] = slot1Value;
		childSkins[1] = slot2Value;
	}
	
}
