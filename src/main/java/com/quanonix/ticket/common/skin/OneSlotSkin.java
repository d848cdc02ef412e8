package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * 一个插槽的换肤控件
 * 
 */
public final class OneSlotSkin extends SkinStateList {
	
	/**
	 * Single slot: state index 0 maps to childSkins[0], which stays null until setSlot is
	 * called.
	 */
	public OneSlotSkin(Context context, HashMap<String, Integer> resIdMap) {
		// State type 1 means the values come from the slot array, selected by state index.
		stateType = 1;
		stateIndexes = new Integer[]{0};
		childSkins = new SkinStateList[1];
	}
	
	public void setSlot(SkinStateList value){
		childSkins[0] = value;
	}
	
}
