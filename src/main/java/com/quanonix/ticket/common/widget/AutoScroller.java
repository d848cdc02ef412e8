package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * ViewPager scroller for the banner carousel: page turns take a fixed, slower duration.
 */
public class AutoScroller extends Scroller {

    private static final int DURATION = 800;

    public AutoScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration passed in is ignored; every scroll, page turns included, takes 800 ms.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
