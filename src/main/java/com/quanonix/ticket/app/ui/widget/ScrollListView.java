package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView inside a scroll view: it measures all its rows, so the outer view scrolls them.
 */
public class ScrollListView extends ListView {

    /** Height spec under which a list or grid measures all its rows. */
    static final int ALL_ROWS = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits the 30 bits a MeasureSpec size holds. AT_MOST lets the list
        // add up every row's height instead of filling a fixed one.
        super.onMeasure(widthMeasureSpec, ALL_ROWS);
    }
}
