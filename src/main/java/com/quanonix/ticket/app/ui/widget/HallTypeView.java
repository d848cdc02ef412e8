/*
 * A ViewGroup that turns a list of strings into inflated tag views and arranges them left to
 * right, starting a new row when the running width passes the available width. setTags rebuilds
 * the children. onMeasure measures them and then calls getMultiTotalHeight, which positions each
 * child with layout() and returns the total size, reading the width that onMeasure stored in
 * sizeWidth. onLayout is left empty, so the positions set during measuring are the ones used.
 */
package com.quanonix.ticket.app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;

import java.util.List;

public class HallTypeView extends ViewGroup {

    private LayoutInflater mInflater;
    private int sizeWidth;
    private int sizeHeight;
    private List<String> tags;

    public HallTypeView(Context context) {
        this(context,null);
    }

    public HallTypeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HallTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = (LayoutInflater.from(context));
    }

    /**
     * The lint warning is suppressed because each measure pass allocates a TotalSize.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalWidth = 0;
        int totalHeight = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Children must be measured first, since the row pass reads their measured sizes.
        measureChildren(widthMeasureSpec,heightMeasureSpec);
        TotalSize size = getMultiTotalHeight(totalWidth, totalHeight);
        // An exact spec wins; otherwise the wrapped size is used as it is.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? sizeWidth : size.width,
                heightMode == MeasureSpec.EXACTLY ? sizeHeight : size.height);
    }

    // 按行排列子控件，超出宽度时换行，并返回最终的宽高
    private TotalSize getMultiTotalHeight(int totalWidth, int totalHeight) {
        // Example with sizeWidth 200 and three children 80 wide and 30 tall: the first goes at
        // (0,0,80,30) and the second at (80,0,160,30). The third pushes the width to 240, so it
        // wraps to (0,30,80,60), and the result is 160 by 60.
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            totalWidth += childWidth;
            // The first child sets the first row's height; each wrap adds the height of the child
            // that wraps, not the tallest child in the row.
            if (i==0){
                totalHeight= childHeight;
            }
            if (totalWidth>sizeWidth){
                totalHeight += childHeight;
                totalWidth = 0 + childWidth;
                childView.layout(totalWidth-childWidth,totalHeight-childHeight,totalWidth,totalHeight);
            }else {
                childView.layout(totalWidth-childWidth,totalHeight-childHeight,totalWidth,totalHeight);
            }
            maxWidth = Math.max(maxWidth, totalWidth);
        }
        // The width returned is that of the widest row; with no children
        // the size is 0x0.
        return new TotalSize(maxWidth, totalHeight);
    }

    /**
     * Left empty because children were already positioned during onMeasure.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    static class TotalSize {
        int width;
        int height;

        TotalSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
        // Old tags are removed before the null check, so passing null clears the view.
        removeAllViews();
        if (this.tags == null) {
            return;
        }
        if (tags != null && tags.size() > 0) {
            for (int i=0;i<this.tags.size();i++){
                TitleMarkView titleMarkView = (TitleMarkView) mInflater.inflate(R.layout.item_hall_type_tag, null);
                LinearLayout.LayoutParams layoutParamsMark2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margin values are pixels, here 4 px on the right.
                layoutParamsMark2.setMargins(0, 0,4, 0);
                titleMarkView.setMark1LayoutParams(layoutParamsMark2);
                titleMarkView.setType(1);
                titleMarkView.setTitleAndMark(null, this.tags.get(i));
                addView(titleMarkView);
            }
        }
        // addView already requests a new layout; this call also schedules a redraw.
        postInvalidate();
    }
}
