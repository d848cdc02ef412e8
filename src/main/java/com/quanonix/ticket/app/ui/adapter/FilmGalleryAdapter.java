/*
 * Feeds film cards, one per FilmSimpleVo, to the EcoGallery horizontal gallery. getView inflates a
 * card or reuses one and sets up its ViewHolder. It then shows or hides the name, rating, show
 * date, buy or pre-sell button and activity tag according to the film's list type and flags, and
 * loads the poster with Picasso. setSelectItem records the selected position and the direction of
 * the move, then redraws: the selected card draws fully opaque and the others are dimmed. Buy taps
 * travel through the ViewHolder to the callback as the card's current position.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.IFilmListAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.RotateTextView;
import com.quanonix.ticket.app.ui.widget.gallery.EcoGallery;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.MemoryCache;
import com.quanonix.ticket.common.util.PicassoHolder;
import com.quanonix.ticket.common.widget.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilmGalleryAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount reports 0; getView reads it without a null check and
     * relies on the count being 0.
     */
    private List<FilmSimpleVo> listFilm;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private IFilmListAdapterCallBack mCallBack;
    private int itemWidth;
    private int itemHeight;

    private Map<Integer,ImageView> imageViews = new HashMap<Integer,ImageView>();
    /**
     * Starts at 0, so the first card is drawn as selected until setSelectItem is called.
     */
    private int selectItem;

    private Drawable placeHolderDrawable;
    private List<WeakReference<View>> listWeakReferenceView = new ArrayList<WeakReference<View>>();
    private List<View> listConverView = new ArrayList<View>();
    /**
     * True when the last selection change moved to a lower index; it starts true.
     */
    private boolean scrollToLeft = true;
    /**
     * Holds the bound views of one card together with the position that card currently shows.
     * Because cards are recycled, getView refreshes the position on every call.
     */
    static class ViewHolder {
        @BindView(R.id.tv_film_name_version) TextView tvFilmNameVersion;
        @BindView(R.id.layout_film_name) LinearLayout layoutFilmName;
        @BindView(R.id.rb_film_rating) RatingBar rbFilmRating;
        @BindView(R.id.tv_rating) TextView tvRating;
        @BindView(R.id.layout_rating) LinearLayout layoutRating;
        @BindView(R.id.tv_buy_ticket) TextView tvBuyTicket;
        @BindView(R.id.layout_buy_ticket) LinearLayout layoutBuyTicket;
        @BindView(R.id.layout_film_gallery_item) RelativeLayout layoutFilmGalleryItem;
        @BindView(R.id.film_gallery_item_image) CircleImageView ivFilm;
        @BindView(R.id.shadow_bottom_info) CircleImageView shadowBottomInfo;
        @BindView(R.id.ic_activity_tag) CircleImageView icActivityTag;
        @BindView(R.id.layout_activity_tag) RelativeLayout layoutActivityTag;
        @BindView(R.id.tv_activity_tag) RotateTextView tvActivityTag;
        @BindView(R.id.tv_show_date) TextView tvShowDate;
        @BindView(R.id.layout_show_date) LinearLayout layoutShowDate;
        private int position;
        private IFilmListAdapterCallBack callBack;

        /**
         * ButterKnife.bind fills the annotated fields and hooks the buy-ticket layout to
         * onClickBtnBuyTicket.
         */
        ViewHolder(View view, IFilmListAdapterCallBack callBack) {
            this.callBack = callBack;
            ButterKnife.bind(this, view);
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Reports the stored position, not the view, so the callback receives the index of the
         * film this card was last bound to.
         */
        @OnClick(R.id.layout_buy_ticket)public void onClickBtnBuyTicket(View view){
            callBack.onClickBuyTicketBtn(position);
        }
    }

    /**
     * Card width is the pixel value of 268 dp, and itemHeight is the pixel value of 401 dp; both
     * are worked out once for the given activity.
     */
    public FilmGalleryAdapter(Activity activity, List<FilmSimpleVo> items, IFilmListAdapterCallBack callBack) {
        mInflater = LayoutInflater.from(activity);
        mActivity = activity;
        listFilm = items;
        mCallBack = callBack;
        AppHelper.getInstance().getScreenSize(activity);
        itemWidth = AppHelper.getInstance().dipToPx(268,activity);
        itemHeight = AppHelper.getInstance().dipToPx(401,activity);

    }
    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the gallery to
     * show it.
     */
    public void refreshAdapter(List<FilmSimpleVo> list) {
        listFilm = list;
    }

    /**
     * Example: with selectItem 3, setSelectItem(1) sets scrollToLeft true and setSelectItem(5)
     * sets it false. Calling it with the current value changes nothing and skips the redraw.
     */
    public void setSelectItem(int item){
        if (selectItem != item) {
            if (selectItem > item) {
                scrollToLeft = true;
            } else {
                scrollToLeft = false;
            }
            selectItem = item;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (listFilm != null) {
            return listFilm.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Throws for a position outside the list; null is returned only when there is no list at
        // all.
        if (listFilm != null) {
            return listFilm.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so ids do not follow a film when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // The layout is inflated without a parent, so its root layout params are replaced with
        // gallery params: fixed itemWidth, full parent height.
        if (convertView == null) {
            EcoGallery.LayoutParams params = new EcoGallery.LayoutParams(itemWidth, EcoGallery.LayoutParams.MATCH_PARENT);
            view = mInflater.inflate(R.layout.gallery_item_film, null);
            view.setLayoutParams(params);
            // The new card is put into MemoryCache under the string form of its hash code.
            MemoryCache.getInstance(mActivity).put(String.valueOf(view.hashCode()),view);
            listWeakReferenceView.add(new WeakReference<View>(view));
            viewHolder = new ViewHolder(view,mCallBack);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Must run on every call, recycled cards included, so a buy tap reports the film now
        // shown.
        viewHolder.setPosition(position);
        // INVISIBLE rather than GONE keeps the name's space, so the card layout stays the same
        // height when a film has no name.
        if(!AppHelper.getInstance().isEmpty(listFilm.get(position).getFilmName())){
            viewHolder.tvFilmNameVersion.setVisibility(View.VISIBLE);
            viewHolder.tvFilmNameVersion.setText(listFilm.get(position).getFilmName());
        } else {
            viewHolder.tvFilmNameVersion.setVisibility(View.INVISIBLE);
        }
        // Upcoming films: the rating row is removed, and the buy button appears only for pre-sale,
        // with the pre-sell text and background.
        if("filmTypeComing".equals(listFilm.get(position).getFilmListType())) { //即将上
            viewHolder.layoutRating.setVisibility(View.GONE);
            if(listFilm.get(position).isPreSell()){
                viewHolder.layoutBuyTicket.setVisibility(View.VISIBLE);
                viewHolder.tvBuyTicket.setText(mActivity.getResources().getString(R.string.pre_sell));
                viewHolder.tvBuyTicket.setBackgroundResource(R.drawable.bg_film_gallery_pre_buy_selector);
            } else {
                viewHolder.layoutBuyTicket.setVisibility(View.INVISIBLE);
            }
            // The date is shown only when present and greater than -1, formatted as yyyy-MM-dd and
            // put into the coming_show_time string.
            if(!AppHelper.getInstance().isEmpty(listFilm.get(position).getShowDate()) && listFilm.get(position).getShowDate() > -1){
                viewHolder.layoutShowDate.setVisibility(View.VISIBLE);
                String showTimeFormat = mActivity.getText(R.string.coming_show_time).toString();
                viewHolder.tvShowDate.setText(String.format(showTimeFormat, DateUtils.formatTimestampString(String.valueOf(listFilm.get(position).getShowDate()),"yyyy-MM-dd")));
            } else {
                viewHolder.layoutShowDate.setVisibility(View.INVISIBLE);
            }

        } else if("filmTypeHot".equals(listFilm.get(position).getFilmListType())) { //热映
            viewHolder.layoutShowDate.setVisibility(View.GONE);

            if(listFilm.get(position).isHot()){
                viewHolder.tvBuyTicket.setBackgroundResource(R.drawable.skin_bt_next_selector);
                viewHolder.tvBuyTicket.setText(mActivity.getResources().getString(R.string.buy_ticket));
                viewHolder.layoutBuyTicket.setVisibility(View.VISIBLE);
            } else if(listFilm.get(position).isPreSell()) {
                viewHolder.tvBuyTicket.setText(mActivity.getResources().getString(R.string.pre_sell));
                viewHolder.layoutBuyTicket.setVisibility(View.VISIBLE);
                viewHolder.tvBuyTicket.setBackgroundResource(R.drawable.bg_film_gallery_pre_buy_selector);
            } else {
                viewHolder.layoutBuyTicket.setVisibility(View.INVISIBLE);
            }
            // When the rating string does not parse as a float, the stars fall back to 0 but
            // tvRating still shows the raw string; for example, "abc" gives zero stars with the
            // label "abc".
            if(!AppHelper.getInstance().isEmpty(listFilm.get(position).getRating())){

                viewHolder.layoutRating.setVisibility(View.VISIBLE);
                try {
                    viewHolder.rbFilmRating.setRating(AppHelper.getInstance().roundStarRating(Float.parseFloat(listFilm.get(position).getRating())));
                } catch (NumberFormatException e) {
                    viewHolder.rbFilmRating.setRating(AppHelper.getInstance().roundStarRating(Float.parseFloat("0")));
                }
                viewHolder.tvRating.setText(listFilm.get(position).getRating());
            } else {
                viewHolder.layoutRating.setVisibility(View.INVISIBLE);
            }
        }
        else {
            // Any other list type only hides the buy button.
            viewHolder.layoutBuyTicket.setVisibility(View.INVISIBLE);
        }
        // The activity tag corner appears only when the film has activity tags.
        if(!AppHelper.getInstance().isEmpty(listFilm.get(position).getActivityTags())){
            viewHolder.layoutActivityTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.layoutActivityTag.setVisibility(View.INVISIBLE);
        }
        // The default poster drawable is cached in MemoryCache under its resource id as a string,
        // so it is loaded from resources only on the first miss.
        Drawable drawable = (Drawable) MemoryCache.getInstance(mActivity).get(String.valueOf(R.mipmap.film_gallery_default));
        if (drawable == null){
            drawable = mActivity.getResources().getDrawable(R.mipmap.film_gallery_default);
            MemoryCache.getInstance(mActivity).put(String.valueOf(R.mipmap.film_gallery_default),drawable);
        }
        // fit() scales the poster to the image view's size; the default drawable is shown while
        // loading and again if loading fails.
        PicassoHolder.getInstance().getPicasso().load(listFilm.get(position).getExtPoster())
                .fit()
                .placeholder(drawable)
                .error(drawable)
                .into(viewHolder.ivFilm);
        // Set on every bind, so the tag text is always drawn turned -45 degrees.
        viewHolder.tvActivityTag.setDegrees(-45);
        // Only the card at selectItem gets full opacity; every other card's poster, tag icon and
        // bottom shadow are set to 0.8.
        if(selectItem == position){
            viewHolder.ivFilm.setAlpha(1f);
            viewHolder.icActivityTag.setAlpha(1f);
            viewHolder.shadowBottomInfo.setAlpha(1f);
        } else {
            viewHolder.ivFilm.setAlpha(0.8f);
            viewHolder.icActivityTag.setAlpha(0.8f);
            viewHolder.shadowBottomInfo.setAlpha(0.8f);
        }
        return view;
    }
    public void removeView(){
    }

}
