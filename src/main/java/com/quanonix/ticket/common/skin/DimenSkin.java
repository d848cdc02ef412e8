/*
 * Single-value skin whose normalValue is the theme color, plus a corner radius, padding and margin
 * read by name from the app's dimen resources as whole pixels.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * 单值控件（例如填充） 
 */
public final class DimenSkin extends SkinStateList {
	
	public DimenSkin(Context context, HashMap<String, Integer> resIdMap){
		stateType = 2;
		// Without skinThemeColor normalValue stays null and no fill is applied.
		normalValue = resIdMap.get("skinThemeColor");
		// Each lookup stores a value only when resId is nonzero; a missing name yields 0 and the
		// field is left as it was.
		int resId = -1;
		try{
			resId =  context.getResources().getIdentifier("text_stroke_width", "dimen", context.getPackageName());
		}catch(Exception ex){

		}
		if (resId!=0){
			cornerRadius = context.getResources().getDimensionPixelSize(resId);
		}
		
		resId = -1;
		try{
			// Padding and margin both read the dimen named null.
			resId =  context.getResources().getIdentifier("null", "dimen", context.getPackageName());
		}catch(Exception ex){

		}
		if (resId!=0){
			paddingPx = context.getResources().getDimensionPixelSize(resId);
		}
		
		resId = -1;
		try{
			resId =  context.getResources().getIdentifier("null", "dimen", context.getPackageName());
		}catch(Exception ex){

		}
		if (resId!=0){
			marginPx = context.getResources().getDimensionPixelSize(resId);
		}
	}
}
