/*
 * Mirror of ColorPairSkin: state index 0 takes the t2 color resource and index 1 the
 * skinThemeColor value from resIdMap.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ColorPairSkinB extends SkinStateList {
	
	public ColorPairSkinB(Context context, HashMap<String, Integer> resIdMap){
		
		stateType = 1;
		stateIndexes = new Integer[]{0, 1};
		colors = new int[2];
		int resId = -1;
		try{
			resId =  context.getResources().getIdentifier("t2", "color", context.getPackageName());
		}catch(Exception ex){

		}
		// getIdentifier gives 0 when t2 is absent, so colors[0] keeps 0.
		if (resId!=0){
			colors[0] = context.getResources().getColor(resId);
		}
		colors[1] = resIdMap.get("skinThemeColor");
		
	}

}
