/*
 * Shows a three-column grid of still images from a list of URL strings. Picasso loads each one
 * into a recycled cell whose holder is kept as the view's tag. The cell size is computed once in
 * the constructor and used both for the image request and for the ImageView's layout, so the
 * loaded bitmaps match their cells.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.MemoryCache;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.util.List;

public class FilmStillsGridAdapter extends BaseAdapter {

    private List<String> imgUrlList;
    private Activity mActivity;
    private int width;
    private int height;
    private LayoutInflater mInflater;

    public FilmStillsGridAdapter(Activity activity, List<String> imgUrlList) {
        this.mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);
        this.imgUrlList = imgUrlList;
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sizes are in pixels. On a 1080px screen, (1080 - 20) / 3 = 353, and 353 * 4 / 3 = 470
        // after integer division, which gives a 3:4 portrait cell.
        width = (dm.widthPixels - 20) / 3;
        height = width * 4 / 3;
    }

    @Override
    public int getCount() {
        return imgUrlList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.grid_item_film_still, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This is the same shared error drawable as the film grid, kept in MemoryCache under the
        // resource id as a string and loaded only on a cache miss.
        Drawable defaultDrawable = (Drawable) MemoryCache.getInstance(mActivity).get(String.valueOf(R.mipmap.poster_error));
        if(null == defaultDrawable){
            defaultDrawable = mActivity.getResources().getDrawable(R.mipmap.poster_error);
            MemoryCache.getInstance(mActivity).put(String.valueOf(R.mipmap.poster_error), defaultDrawable);
        }
        PicassoHolder.getInstance().getPicasso().load(imgUrlList.get(i))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .centerCrop()
                .resize(width, height)
                .into(viewHolder.filmGridItemImage);
        // The view gets exactly the width and height of the requested bitmap. centerCrop has
        // already filled that box, so FIT_XY draws the image at its own size without distortion.
        viewHolder.filmGridItemImage.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        viewHolder.filmGridItemImage.setScaleType(ImageView.ScaleType.FIT_XY);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.film_grid_item_image)
        ImageView filmGridItemImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
