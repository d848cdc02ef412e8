/*
 * A ScrollView that forwards each scroll position change to an optional listener after the base
 * class has handled it.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 支持监听滑动变化的ScrollView
 */
public class InterceptedScrollView extends ScrollView {
    public InterceptedScrollView(Context context) {
        super(context);
    }

    public InterceptedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The listener is read on every scroll change; null means no callback, and it can be set or
     * replaced at any time.
     */
    public ScrollChanged changed;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (changed != null) {
            changed.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface ScrollChanged {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

}
