// Stand-in for Weex's view helpers (outside SDK, not fetched): dp to px with the display's density, and
// whether a view shows any part of itself on screen.
package com.taobao.weex.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

public class WXViewUtils {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean onScreenArea(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
