/*
 * Fixed tables that DrawableCache reads by the last three digits of an id. A 2000-range id picks a
 * row of stateIds, a 3000-range id reads shapeTypes, colors, stops and shapeParams at one shared
 * index, and a 4000-range id reads textColors, cornerRadii and strokeWidths at one shared index,
 * so the tables in each group must stay aligned when entries are added.
 */
package com.unionpay.mobile.android.drawable;

import com.unionpay.mobile.android.b.WeexImageLoader;

public final class DrawableSpecs {
	
	/**
	 * Entries 0 to 3 of a row become the four arguments of createStateListDrawable; they may name
	 * image ids in the 1000 range or rounded rectangles in the 4000 range, and -1 gives null.
	 */
	public static final int[][] stateIds = {
		{ 1018, 1019, -1, -1 }, { 4000, 4001, -1, -1 }, { 4002, 4003, -1, -1 }, 
		{ 1036, 1037, -1, -1 }, { 1007, -1, -1, 1008 }, { 4005, 4006, -1, -1 }, 
		{ 4007, 4008, -1, -1 }, { 1006, 1005, 1004, -1, -1 }, { 1006, 1005, 1004, -1, -1 }, 
		{ 1024, 1024, -1, -1 }, { 1025, 1025, -1, -1 }, { 4012, 4013, -1, -1 }, 
		{ 4014, 4015, -1, -1 }, { 1013, 1013, -1, -1 }, { 1013, 1014, 1014, -1 }, 
	};
	
	/**
	 * Each row has as many positions as the colors row at the same index, three or four.
	 */
	public static final float[][] stops = {
		{ 0.0f, 0.95f, 1.0f }, { 0.0f, 0.95f, 1.0f }, { 0.0f, 0.5f, 1.0f }, 
		{ 0.0f, 0.5f, 1.0f }, { 0.0f, 0.5f, 1.0f }, { 0.0f, 0.5f, 1.0f }, 
		{ 0.0f, 0.5f, 1.0f }, { 0.0f, 0.5f, 1.0f }, 
		{ 0.0f, 0.25f, 0.5f, 1.0f }, { 0.0f, 0.5f, 1.0f }, 
	};
	
	/**
	 * The four values of a row are passed in order as the last four arguments of
	 * createGradientDrawable.
	 */
	public static final float[][] shapeParams = {
		{ 0.0f, 0.0f, 0.0f, WeexImageLoader.firstGradientEnd }, { 0.0f, 0.0f, 0.0f, WeexImageLoader.firstGradientEnd }, { 0.0f, 0.0f, 0.0f, WeexImageLoader.firstGradientEnd }, { 0.0f, 0.0f, 0.0f, WeexImageLoader.firstGradientEnd }, 
		{ 0.0f, 0.0f, 0.0f, WeexImageLoader.secondGradientEnd }, { 0.0f, 0.0f, 0.0f, WeexImageLoader.secondGradientEnd }, { 0.0f, 0.0f, 0.0f, WeexImageLoader.secondGradientEnd }, { 0.0f, 0.0f, 0.0f, WeexImageLoader.secondGradientEnd }, 
		{ 0.0f, 0.0f, 0.0f, WeexImageLoader.thirdGradientEnd }, { 0.0f, 0.0f, 0.0f, WeexImageLoader.fourthGradientEnd }, 
	};
	
	public static final int[][] colors = {
		{ -10303937, -13655552, -9584818 }, { -11881683, -14513662, -14513662 }, { -12805904, -14186789, -15568442 }, { -13991189, -15045681, -16033611 }, 
		{ -11818241, -13067277, -14053914 }, { -14582560, -13726992, -12804866 }, { -854539, -1643540, -2367263 }, { -2892837, -1972505, -855309 }, 
		{ -10705958, -10705958, -10705958, -10705958 }, { -16746013, -16751172, -16758134 }, 
	};
	
	public static final int[] shapeTypes = {
		-1, -1, -1, -1, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0,
	};
	
	/**
	 * Index i here serves id 4000 + i; for example 4005 reads entry 5 of all three tables.
	 */
	public static final int[] textColors = {
		-16749391, -16761484, -16749391, -16766120, -1, -16749391, -16761484, -194295, 
		-6873052, -15568442, -16033611, -6965796, -657931, -3355444, -1, -3355444, 
	};
	
	public static final int[] cornerRadii = {
		0x8, 0x8, 0x4, 0x4, -1, 0xc, 0xc, -1, 
		-1, -1, -1, -1, 0, 0, 0, 0, 
	};
	
	public static final float[] strokeWidths = {
		3.0f, 3.0f, 3.0f, 3.0f, 5.0f, 3.0f, 3.0f, 18.0f, 
		18.0f, 5.0f, 5.0f, 5.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
	};
}
