package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Horizontal row whose first child gives up width to the children after it: they keep their
 * natural size, and the first child (a title that ellipsizes) gets what is left.
 */
public class HeadEllipsisLinearLayout extends LinearLayout {

    public HeadEllipsisLinearLayout(Context context) {
        super(context);
    }

    public HeadEllipsisLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadEllipsisLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int tail = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // super measured it in what the head left, which is nothing after a long head
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                tail += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        View head = getChildAt(0);
        LayoutParams lp = (LayoutParams) head.getLayoutParams();
        int headMax = Math.max(0, available - tail - lp.leftMargin - lp.rightMargin);
        if (head.getMeasuredWidth() > headMax) {
            // measured again with the head held to headMax, so the tail and the height follow it
            int width = lp.width;
            lp.width = headMax;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            lp.width = width;
        }
    }
}
