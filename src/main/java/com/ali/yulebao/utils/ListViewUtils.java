/*
 * Removes a ListView's fading edge, makes its background and cache colour hint transparent, and
 * optionally hides dividers.
 */
package com.ali.yulebao.utils;

import android.widget.ListView;

public class ListViewUtils {

	public static void applyStyle(ListView lv, boolean showDivider) {
		lv.setFadingEdgeLength(0); // no fading edge while scrolling
		if (!showDivider)
			lv.setDividerHeight(0);
		lv.setCacheColorHint(0x00000000);
		lv.setBackgroundColor(0x00000000);
	}
}
