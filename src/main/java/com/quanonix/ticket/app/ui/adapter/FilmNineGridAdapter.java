/*
 * Fills a three-column grid of film cells from a FilmSimpleVo list, reusing each inflated cell
 * through a holder stored as the view's tag. The constructor measures the screen once to fix the
 * poster size that every getView call requests from Picasso. The error poster is shared through
 * MemoryCache under its resource id. Each cell then shows a star rating, an upcoming show date, or
 * neither. refreshAdapter only swaps the list, so a caller that wants a redraw calls
 * notifyDataSetChanged itself.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.MemoryCache;
import com.quanonix.ticket.common.util.PicassoHolder;

import java.util.List;

public class FilmNineGridAdapter extends BaseAdapter {

    private List<FilmSimpleVo> listFilm;
    private Activity mActivity;
    private int width;
    private int height;
    private LayoutInflater mInflater;

    public FilmNineGridAdapter(Activity activity, List<FilmSimpleVo> listFilm) {
        this.mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);
        this.listFilm = listFilm;
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width minus 56dp, split three ways. For example, if dipToPx(56) gives 168px on a
        // 1080px screen, each column is (1080 - 168) / 3 = 304px. Height stays a fixed 132dp
        // regardless of width.
        width = (dm.widthPixels - AppHelper.getInstance().dipToPx(56, activity)) / 3;
        height = AppHelper.getInstance().dipToPx(132,activity);
    }

    public void refreshAdapter(List<FilmSimpleVo> listFilm) {
        this.listFilm = listFilm;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid instead of an exception.
        return listFilm != null ? listFilm.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return listFilm != null ? listFilm.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        FilmNineGridAdapter.ViewHolder viewHolder;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.grid_item_film_list, null);
            viewHolder = new FilmNineGridAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FilmNineGridAdapter.ViewHolder) convertView.getTag();
        }
        FilmSimpleVo item = listFilm.get(i);
        // The drawable is cached under its resource id turned into a string, so all cells share
        // one instance. On a miss it is loaded from resources once and stored.
        Drawable defaultDrawable = (Drawable) MemoryCache.getInstance(mActivity).get(String.valueOf(R.mipmap.poster_error));
        if(null == defaultDrawable){
            defaultDrawable = mActivity.getResources().getDrawable(R.mipmap.poster_error);
            MemoryCache.getInstance(mActivity).put(String.valueOf(R.mipmap.poster_error), defaultDrawable);
        }
        // centerInside with resize scales the poster to fit within width by height without
        // cropping. The same drawable is shown while loading and on failure.
        PicassoHolder.getInstance().getPicasso().load(item.getPoster())
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .centerInside()
                .resize(width, height)
                .into(viewHolder.filmGridItemImage);
        // The cell keeps the fixed 132dp height, and FIT_XY stretches the loaded bitmap across the
        // full cell width.
        viewHolder.filmGridItemImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        viewHolder.filmGridItemImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // INVISIBLE rather than GONE keeps the tag area's space, so cells with and without tags
        // keep the same layout.
        if(!AppHelper.getInstance().isEmpty(item.getActivityTags())){
            viewHolder.layoutActivityTag.setVisibility(View.VISIBLE);
        }else{
            viewHolder.layoutActivityTag.setVisibility(View.INVISIBLE);
        }
        viewHolder.tvFilmName.setText(item.getFilmName());
        boolean isComing = item.isComing();
        // A showing film with a rating gets stars and the rating text. A coming film gets a
        // release date if one is set. Any other film hides the date and leaves the rating row
        // invisible but still occupying space.
        if (!AppHelper.getInstance().isEmpty(item.getRating()) && !isComing) {
            viewHolder.layoutShowDate.setVisibility(View.GONE);
            viewHolder.layoutRating.setVisibility(View.VISIBLE);
            try {
                // Ratings arrive as strings such as "8.6". A string that does not parse falls back
                // to 0 stars, while the raw text is still displayed.
                float rating = Float.parseFloat(item.getRating());
                viewHolder.rbFilmRating.setRating(AppHelper.getInstance().roundStarRating(rating));
            } catch (NumberFormatException e) {
                float rating = Float.parseFloat("0");
                viewHolder.rbFilmRating.setRating(AppHelper.getInstance().roundStarRating(rating));
            }
            viewHolder.tvRating.setText(item.getRating());
        } else {
            if (isComing) {
                viewHolder.layoutRating.setVisibility(View.GONE);
                // An empty date, or a value of -1 or lower, counts as no date and hides the row.
                if (AppHelper.getInstance().isEmpty(listFilm.get(i).getShowDate()) || listFilm.get(i).getShowDate() <= -1) {
                    viewHolder.layoutShowDate.setVisibility(View.GONE);
                } else {
                    viewHolder.layoutShowDate.setVisibility(View.VISIBLE);
                    String formatShowTime = mActivity.getText(R.string.coming_show_time).toString();
                    // The timestamp is formatted as yyyy-MM-dd and inserted into the
                    // coming_show_time string pattern.
                    viewHolder.tvShowDate.setText(String.format(formatShowTime, DateUtils.formatTimestampString(String.valueOf(item.getShowDate()), "yyyy-MM-dd")));
                }
            } else {
                viewHolder.layoutShowDate.setVisibility(View.GONE);
                viewHolder.layoutRating.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Holds one cell's views. Butter Knife fills the annotated fields by id when the holder is
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.film_grid_item_image)
        ImageView filmGridItemImage;
        @BindView(R.id.layout_activity_tag)
        RelativeLayout layoutActivityTag;

        @BindView(R.id.tv_film_name)
        TextView tvFilmName;
        @BindView(R.id.layout_film_name)
        LinearLayout layoutFilmName;
        @BindView(R.id.layout_show_date)
        LinearLayout layoutShowDate;
        @BindView(R.id.tv_show_date)
        TextView tvShowDate;
        @BindView(R.id.rb_film_rating)
        RatingBar rbFilmRating;
        @BindView(R.id.tv_rating)
        TextView tvRating;
        @BindView(R.id.layout_rating)
        LinearLayout layoutRating;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
