/*
 * Two-entry color state list: index 0 gets skinThemeColor from resIdMap, index 1 the app's
 * main_text color resource.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

public final class ColorPairSkin extends SkinStateList {
	
	public ColorPairSkin(Context context, HashMap<String, Integer> resIdMap){
		
		stateType = 1;
		stateIndexes = new Integer[]{0, 1};
		colors = new int[2];
		colors[0] = resIdMap.get("skinThemeColor");
		int resId = -1;
		try{
			resId =  context.getResources().getIdentifier("main_text", "color", context.getPackageName());
		}catch(Exception ex){

		}
		// An unknown name gives id 0, leaving colors[1] at 0.
		if (resId!=0){
			colors[1] = context.getResources().getColor(resId);
		}
	}

}
