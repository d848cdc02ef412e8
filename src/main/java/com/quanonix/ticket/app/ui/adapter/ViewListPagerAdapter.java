/*
 * Shows a caller-supplied list of views as ViewPager pages, one page per view in list order.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 有viewList数据源的PagerAdapter
 */

public class ViewListPagerAdapter extends PagerAdapter {

    private ArrayList<View> views = new ArrayList<View>();

    public ViewListPagerAdapter(ArrayList<View> aViews) {
        // The given list is kept by reference, so later edits by the caller change what getCount
        // and instantiateItem see.
        views = aViews;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the page; the view stays in the list and is reattached when its page
        // returns.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
