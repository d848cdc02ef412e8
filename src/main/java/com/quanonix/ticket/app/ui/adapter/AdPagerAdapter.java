/*
 * Feeds a ViewPager one full-screen image page per ad, each loaded through the shared Picasso
 * instance. destroyItem parks detached ImageViews in a pool that instantiateItem draws from before
 * inflating, so views are created only for pages alive at the same time, not one per ad.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.util.ArrayList;
import java.util.List;

public class AdPagerAdapter extends PagerAdapter {
    /**
     * Detached page views waiting to be reused; instantiateItem takes from the front and
     * destroyItem appends.
     */
    List<ImageView> recycledViews = new ArrayList<>();
    List<AdVo> ads;
    LayoutInflater inflater;

    public AdPagerAdapter(List<AdVo> ads, LayoutInflater inflater) {
        this.ads = ads;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Takes the first parked view if the pool is not empty; otherwise inflates the page
        // layout, whose root must be an ImageView for the cast to hold.
        ImageView imageView = (ImageView) (recycledViews.isEmpty() ? inflater
                .inflate(R.layout.full_screen_image_view, null) : recycledViews.remove(0));
        PicassoHolder.getInstance().getPicasso().load(ads.get(position).getImg()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = (ImageView) object;
        container.removeView(imageView);
        recycledViews.add(imageView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
