/*
 * Feeds a ViewPager one image page per URL. All pages are built up front as SmartImageViews and
 * kept for the adapter's life; instantiateItem attaches the prebuilt view for a position and
 * starts a Picasso load into it, and destroyItem only detaches it, so the same view object comes
 * back when its page returns.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quanonix.ticket.app.ui.widget.SmartImageView;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播用adapter
 */

public class ImagePagerAdapter extends PagerAdapter {
    private Activity activity;
    private List<String> imageUrls = null;
    private List<View> views = null;

    public ImagePagerAdapter(Activity activity, List<String> imageUrls) {
        this.views = new ArrayList<>();
        this.activity = activity;
        this.imageUrls = imageUrls;
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        createViews();
    }

    /**
     * Rebuilds the view list so its size and order match imageUrls, one view per URL.
     */
    private void createViews() {
        views.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            SmartImageView siv = new SmartImageView(activity);
            siv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 等比例显示
            siv.setRatio(1.0f);
            views.add(siv);
        }
    }

    @Override
    public int getCount() {
        return this.imageUrls == null ? 0 : this.imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        // Only the views are rebuilt here; no change notification is sent by this method.
        createViews();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each time a page is attached, its URL is loaded again into the same view.
        container.addView(views.get(position));
        PicassoHolder.getInstance().getPicasso().load(imageUrls.get(position)).into((ImageView) views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
