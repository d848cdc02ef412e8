/*
 * Hosts one AutoScrollViewPage that fills a FrameLayout, fed by an inline adapter that makes one
 * center-cropped ImageView per url in the shared urls list. setImageUrls replaces that list,
 * passes the durations to the pager and jumps back to the first page, while start and stop
 * delegate to the pager. onMeasure turns a positive ratio into an exact height.
 */
package com.quanonix.ticket.common.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.common.widget.AutoScrollViewPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: one page per image url, turned by an AutoScrollViewPage with a per-page
 * duration; its height follows the width by the ratio set.
 */
public class BannerView extends FrameLayout {

    public interface OnPageClickListener {
        /**
         * realPosition is the adapter position of the clicked page, from 0 to urls.size() - 1.
         */
        void onPageClick(int realPosition);
    }

    private final AutoScrollViewPage pager;
    /**
     * The adapter reads this list live, and setImageUrls copies into it, so later edits to the
     * caller's list do not reach the pager.
     */
    private final List<String> urls = new ArrayList<>();
    /**
     * Read at click time, so a new listener also applies to pages that are already built.
     */
    private OnPageClickListener listener;
    private float ratio;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new AutoScrollViewPage(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A null or empty url leaves the image blank, though it still takes clicks.
                if (urls.get(position) != null && urls.get(position).length() > 0) {
                    PicassoHolder.getInstance().getPicasso().load(urls.get(position)).into(image);
                }
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPageClick(position);
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so new
                // urls appear even at positions that already showed an image.
                return POSITION_NONE;
            }
        });
    }

    public void setImageUrls(List<String> imageUrls, List<Integer> durations, OnPageClickListener listener) {
        this.listener = listener;
        urls.clear();
        // imageUrls must not be null, since ArrayList.addAll throws on a null collection.
        urls.addAll(imageUrls);
        pager.setIntervals(durations);
        pager.getAdapter().notifyDataSetChanged();
        // false jumps to the first page without the smooth-scroll animation.
        pager.setCurrentItem(0, false);
    }

    /**
     * Height over width; 0 leaves the height to the layout.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void start() {
        pager.start();
    }

    public void stop() {
        pager.stop();
    }

    /**
     * Stops the carousel and starts it again from the current page.
     */
    public void stopTostart() {
        pager.stop();
        pager.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // With a width of 1080 and a ratio of 0.5, the height becomes exactly 540; the cast
            // truncates any fraction.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
