package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * 三个插槽的换肤控件
 * 
 */
public final class ThreeSlotSkin extends SkinStateList {
	
	/**
	 * The third state index is 3, not 2, while the third value is still stored at
	 * childSkins[2].
	 */
	public ThreeSlotSkin(Context context, HashMap<String, Integer> resIdMap) {
		stateType = 1;
		stateIndexes = new Integer[]{0,1,3};
		childSkins = new SkinStateList[3];
	}
	
	/**
	 * Values are stored in argument order, matched to state indexes 0, 1 and 3.
	 */
	public void setSlots(SkinStateList slot1Value, SkinStateList slot2Value, SkinStateList slot3Value){
		childSkins[0] = slot1Value;
		childSkins[1] = slot2Value;
		childSkins[2] = slot3Value;
	}
	
}
