/*
 * Feeds a ViewPager one page per entry in an array of layout resource ids, inflating a fresh view
 * each time a page is attached and dropping it when the page is detached.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quanonix.ticket.app.base.TicketApplication;

public class ResourcePagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private int[] imageResIds;

    public ResourcePagerAdapter(int[] imageResIds) {
        this.imageResIds = imageResIds;
        // Inflating from the application context means the page layouts are not styled with an
        // activity's theme.
        this.inflater = LayoutInflater.from(TicketApplication.getInstance());
    }

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Each array entry is used as a layout id, not a drawable, and the inflated root is
        // stretched to fill the pager.
        View iv = this.inflater.inflate(this.imageResIds[position], null);
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ((ViewPager) container).addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

}
