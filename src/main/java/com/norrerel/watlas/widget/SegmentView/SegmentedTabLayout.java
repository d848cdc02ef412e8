/*
 * Builds one TextView segment per ViewPager page, titled from the adapter, and keeps segment and
 * page selection in step through the shared selected index. setupWithViewPager creates the
 * segments and listens for page changes. A click or a page change goes through select, which
 * repaints every segment via refreshTabs, moves the pager if needed and notifies the listener. The
 * color and padding setters repaint at once, but segments exist only after setupWithViewPager, so
 * setButtonLayout must be called before it.
 */
package com.norrerel.watlas.widget.SegmentView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Segmented tab bar: one rounded segment per page of a ViewPager, titled with the page title.
 * Selecting a segment shows its page, and paging selects its segment.
 */
public class SegmentedTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    /**
     * Layout resource for each segment, whose root must be a TextView; 0 builds a plain TextView
     * instead.
     */
    private int buttonLayout;
    private int checkedColor = Color.WHITE;
    private int checkedTextColor = Color.BLACK;
    private int uncheckedColor = Color.TRANSPARENT;
    private int uncheckedTextColor = Color.WHITE;
    private int strokeColor = Color.WHITE;
    private int twoTabExtraPadding;
    /**
     * Index of the highlighted segment, or -1 while none is highlighted.
     */
    private int selected = -1;
    private ViewPager viewPager;
    private OnTabSelectedListener listener;

    public SegmentedTabLayout(Context context) {
        super(context);
    }

    public SegmentedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonLayout(int layoutRes) {
        this.buttonLayout = layoutRes;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTintColor(int color, int textColor) {
        this.checkedColor = color;
        this.checkedTextColor = textColor;
        refreshTabs();
    }

    public void setUnCheckedTintColor(int color, int textColor) {
        this.uncheckedColor = color;
        this.uncheckedTextColor = textColor;
        refreshTabs();
    }

    public void setTintStrokeColor(int color) {
        this.strokeColor = color;
        refreshTabs();
    }

    /**
     * Extra horizontal padding of each segment when there are exactly two.
     */
    public void setPaddingMoreWhenHasTwoTab(int padding) {
        this.twoTabExtraPadding = padding;
        refreshTabs();
    }

    public void setupWithViewPager(ViewPager pager) {
        this.viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(adapter.getPageTitle(i), i);
        }
        // select sets selected before it moves the pager, so when this fires for that move the
        // check fails and no second select or reselect callback follows.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    select(position);
                }
            }
        });
        // Resetting to -1 makes the next select treat the current page as new, so the segments are
        // repainted and no unselect fires for a segment from an earlier setup.
        selected = -1;
        select(pager.getCurrentItem());
    }

    private void addTab(CharSequence title, final int position) {
        TextView tab = buttonLayout != 0
                ? (TextView) LayoutInflater.from(getContext()).inflate(buttonLayout, this, false)
                : new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        // Keeps the segment's own left and right padding, so refreshTabs adds the two-tab extra to
        // a fixed base instead of to itself on every repaint.
        tab.setTag(new int[]{tab.getPaddingLeft(), tab.getPaddingRight()});
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
        // Width 0 with weight 1 gives every segment an equal share of the row.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void select(int position) {
        // Out-of-range positions are ignored, for example the pager's item 0 when the adapter has
        // no pages.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        if (position == selected) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int old = selected;
        selected = position;
        refreshTabs();
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        if (listener != null) {
            if (old >= 0) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(position);
        }
    }

    private void refreshTabs() {
        int count = getChildCount();
        // The corner radius is 12 dp converted to pixels; at density 2.0 that is 24 px.
        float radius = 12 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean checked = i == selected;
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(checked ? checkedColor : uncheckedColor);
            // The stroke width is in pixels, so the border is 1 px at any density.
            bg.setStroke(1, strokeColor);
            // The eight values are the x and y radii for top-left, top-right, bottom-right and
            // bottom-left. The first segment rounds its left corners, the last rounds its right
            // ones, and a lone segment rounds all four.
            bg.setCornerRadii(new float[]{i == 0 ? radius : 0, i == 0 ? radius : 0,
                    i == count - 1 ? radius : 0, i == count - 1 ? radius : 0,
                    i == count - 1 ? radius : 0, i == count - 1 ? radius : 0, i == 0 ? radius : 0, i == 0 ? radius : 0});
            tab.setBackground(bg);
            tab.setTextColor(checked ? checkedTextColor : uncheckedTextColor);
            // With two segments, a base padding of 16 and an extra of 8, each side gets 24; with
            // three segments the extra is 0 and the padding goes back to 16.
            int extra = count == 2 ? twoTabExtraPadding : 0;
            int[] base = (int[]) tab.getTag();
            tab.setPadding(base[0] + extra, tab.getPaddingTop(), base[1] + extra, tab.getPaddingBottom());
        }
    }
}
