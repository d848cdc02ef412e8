/*
 * Lays out tag views in wrapping rows. The set methods replace all children with inflated MarkView
 * tags. onMeasure walks the children to find where rows break and the total height, and onLayout
 * walks them again to place each one. Both passes skip GONE children and leave spacing between
 * tags and between rows, so their wrap rules must stay in step.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;

import java.util.List;

/**
 * Tags laid out left to right, wrapping onto new rows when a row is full.
 */
public class TagCloudView extends ViewGroup {
    private int spacing;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6dp converted to pixels. It serves both as the gap between tags in a row and as the gap
        // between rows.
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Plain tags, shown in the gray tag style.
     */
    public void setTags(List<String> tags) {
        // Each call starts over and drops the tags of the previous call.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String tag : tags) {
            // Inflated with this view as parent but not attached, so the layout's own params
            // apply; addView attaches it.
            MarkView markView = (MarkView) inflater.inflate(R.layout.item_privilege_tag_gray, this, false);
            markView.setMarkText1(tag);
            addView(markView);
        }
    }

    /**
     * Privilege tags: the tag name and its short description.
     */
    public void setPrivilegeTags(List<PrivilegeTagSimpleVo> tags) {
        removeAllViews();
        // Null leaves the view empty.
        if (tags == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (PrivilegeTagSimpleVo tag : tags) {
            MarkView markView = (MarkView) inflater.inflate(R.layout.item_privilege_tag, this, false);
            markView.setMarkText1(tag.getTag());
            markView.setMarkText2(tag.getDescription());
            addView(markView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available for tags inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, every tag stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A tag that does not fit starts a new row, unless it is the first in its row; a tag
            // wider than the row therefore gets a row of its own. For example, with maxWidth 200,
            // spacing 12 and tags 90, 90, 40: after two tags x is 204, and 204 + 40 > 200, so the
            // third tag starts row two.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // x carries a trailing spacing; it is subtracted here so a row's width has no gap
            // after its last tag.
            width = Math.max(width, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row never reaches the wrap branch, so its height is added here.
        height += rowHeight;
        // resolveSize takes the exact size under EXACTLY and caps the wanted size at the limit
        // under AT_MOST.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in the view's own coordinates, inside the padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // Same wrap rule as onMeasure, shifted by the padding. Only the first tag of a row can
            // overflow.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Each tag is top-aligned in its row; a shorter tag is not centred vertically.
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
