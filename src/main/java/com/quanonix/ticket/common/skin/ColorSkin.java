/*
 * Single-value skin (stateType 2) whose normalValue is the skinThemeColor entry of resIdMap; no
 * resources are read.
 */
package com.quanonix.ticket.common.skin;

import android.content.Context;

import java.util.HashMap;

/**
 * 单值控件（例如字体）
 * 
 */
public final class ColorSkin extends SkinStateList {

	
	public ColorSkin(Context context, HashMap<String, Integer> resIdMap){
		stateType = 2;
		normalValue = resIdMap.get("skinThemeColor");
	}
	
}
