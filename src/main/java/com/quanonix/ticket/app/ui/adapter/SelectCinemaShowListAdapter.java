/*
 * Fills a list of cinema rows, each with a horizontal strip of schedule cells that is rebuilt on
 * every bind. getView recycles the row and its ViewHolder through the view tag and records the row
 * position for the cinema click callback. It then shows or hides each part of the row from the
 * CinemaVo fields. setScheduleListData empties the strip and inflates one cell per ScheduleVo;
 * each ScheduleViewHolder keeps its cinema and schedule, so a tap hands both to the schedule
 * callback.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.listener.ICinemaListAdapterCallBack;
import com.quanonix.ticket.app.ui.listener.ICinemaListScheduleAdapterCallBack;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.util.List;

public class SelectCinemaShowListAdapter extends BaseAdapter {


    private List<CinemaVo> listCinema;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private ICinemaListScheduleAdapterCallBack mCallBack;
    private ICinemaListAdapterCallBack mCinemaListItemCallBack;
    /**
     * Currency prefix, read once from resources and placed before every formatted price.
     */
    private String pricePreStr;

    /**
     * Holds one cinema row's views and its position; the position is reset on each bind, so the
     * shared click handler reports the row the view shows now.
     */
    static class ViewHolder {
        @BindView(R.id.tv_cinema_name_version)
        TitleMarkView tvCinemaNameVersion;
        @BindView(R.id.tv_cinema_address)
        TextView tvCinemaAddress;
        @BindView(R.id.tv_good_flag)
        TextView tvGoodFlag;
        @BindView(R.id.tv_refund_flag)
        TextView tvRefundFlag;
        @BindView(R.id.tv_activity_tag)
        TextView tvActivityTag;
        @BindView(R.id.layout_cinema_info)
        LinearLayout layoutCinemaInfo;
        @BindView(R.id.tv_cinema_distance)
        TextView tvCinemaDistance;
        @BindView(R.id.ic_favourate)
        IconFontTextView icFavourate;
        @BindView(R.id.layout_schedule)
        LinearLayout layoutSchedule;
        @BindView(R.id.layout_cinema_info_distance)
        LinearLayout layoutCinemaInfoDistance;
        @BindView(R.id.layout_schedule_hsv)
        HorizontalScrollView layoutScheduleHsv;
        @BindView(R.id.tv_catalog)
        TextView tvCatalog;
        @BindView(R.id.layout_catalog)
        LinearLayout layoutCatalog;
        @BindView(R.id.view_hall_type)
        HallTypeView hallTypeView;

        CinemaListScheduleAdapter scheduleAdapter;
        private ICinemaListAdapterCallBack callBack;
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * The callback is fixed when the row is first inflated and stays with the holder across
         * recycling.
         */
        ViewHolder(View view, ICinemaListAdapterCallBack callBack) {
            this.callBack = callBack;
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.layout_cinema_info_distance, R.id.layout_cinema_schedule})
        public void onClickCinemaItemBtn(View view) {
            callBack.onClickCinemaItemBtn(position);
        }

        @OnClick({R.id.layout_catalog})
        public void onClickCatalog(View view) {
        }
    }

    /**
     * One holder per schedule cell. Cells are not recycled, so each holder keeps the cinema and
     * schedule it was built with for its whole life.
     */
    static class ScheduleViewHolder {
        @BindView(R.id.tv_schedule_begin_time)
        TextView tvScheduleBeginTime;
        @BindView(R.id.tv_schedule_language)
        TextView tvScheduleLanguage;
        @BindView(R.id.tv_schedule_price)
        TextView tvSchedulePrice;
        @BindView(R.id.layout_schedule_content)
        LinearLayout layoutScheduleContent;
        @BindView(R.id.layout_schedule_content_more)
        LinearLayout layoutScheduleContentMore;
        private int position;
        ICinemaListScheduleAdapterCallBack callBack;
        CinemaVo vo;
        ScheduleVo scheduleVo;

        public void setPosition(int position) {
            this.position = position;
        }

        ScheduleViewHolder(View view, CinemaVo vo, ScheduleVo scheduleVo, ICinemaListScheduleAdapterCallBack callBack) {
            this.callBack = callBack;
            this.vo = vo;
            this.scheduleVo = scheduleVo;
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.layout_schedule_content, R.id.layout_schedule_content_more})
        public void onClickBtnBuyTicket(View view) {
            // A tap on either the normal or the more layout ends here, so both cases hand the same
            // cinema and schedule pair to the callback.
            callBack.onClickScheduleItemBtn(vo, scheduleVo);
        }
    }

    /**
     * Swaps only the list reference; this method sends no change notification.
     */
    public void refreshAdapter(List<CinemaVo> list) {
        this.listCinema = list;
    }

    public SelectCinemaShowListAdapter(Activity context, List<CinemaVo> list,
                                       ICinemaListScheduleAdapterCallBack mCallBack,
                                       ICinemaListAdapterCallBack mCinemaListItemCallBack) {
        mInflater = LayoutInflater.from(context);
        this.mActivity = context;
        this.listCinema = list;
        this.mCallBack = mCallBack;
        this.mCinemaListItemCallBack = mCinemaListItemCallBack;
        this.pricePreStr = mActivity.getResources().getString(R.string.money);
    }

    @Override
    public int getCount() {
        if (listCinema != null) {
            return listCinema.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (listCinema != null) {
            return listCinema.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder item = null;
        if (convertView == null) {
            // A new row gets explicit match-parent width and wrap-content height, because
            // inflating with a null parent leaves it without list layout params.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            convertView = mInflater.inflate(R.layout.listitem_cinema_show, null);
            item = new ViewHolder(convertView, mCinemaListItemCallBack);
            convertView.setLayoutParams(param);
            convertView.setTag(item);
        } else {
            item = (ViewHolder) convertView.getTag();
        }
        // Must run on every bind, recycled or not, or a reused row would report the position it
        // showed before.
        item.setPosition(position);
        CinemaVo cinemaVo = listCinema.get(position);

        if (!AppHelper.getInstance().isEmpty(cinemaVo.getName())) {
            // This branch turns the view back to VISIBLE, so a reused row that once had an
            // empty name shows the name again.
            item.tvCinemaNameVersion.setVisibility(View.VISIBLE);
            item.tvCinemaNameVersion.setType(0);
            item.tvCinemaNameVersion.setTitleAndMark(cinemaVo.getName(), cinemaVo.getVersionTag());
        } else {
            // INVISIBLE keeps the space the name takes, so the rest of the row stays in place when
            // the name is empty.
            item.tvCinemaNameVersion.setVisibility(View.INVISIBLE);
        }

        // Each flag below sets visibility both ways, because a recycled row may still carry the
        // state of another cinema.
        if (cinemaVo.isFavorite()) {
            item.icFavourate.setVisibility(View.VISIBLE);
        } else {
            item.icFavourate.setVisibility(View.GONE);
        }

        if (!AppHelper.getInstance().isEmpty(cinemaVo.getDistance())) {
            item.tvCinemaDistance.setVisibility(View.VISIBLE);
            item.tvCinemaDistance.setText(cinemaVo.getDistance());
        } else {
            item.tvCinemaDistance.setVisibility(View.INVISIBLE);
        }

        if (!AppHelper.getInstance().isEmpty(cinemaVo.getAddress())) {
            item.tvCinemaAddress.setVisibility(View.VISIBLE);
            item.tvCinemaAddress.setText(cinemaVo.getAddress());
        } else {
            item.tvCinemaAddress.setVisibility(View.INVISIBLE);
        }

        if (!AppHelper.getInstance().isEmpty(cinemaVo.getActivityTag())) {
            item.tvActivityTag.setVisibility(View.VISIBLE);
            item.tvActivityTag.setText(cinemaVo.getActivityTag());
        } else {
            item.tvActivityTag.setVisibility(View.GONE);
        }

        if (cinemaVo.isGoodable()) {
            item.tvGoodFlag.setVisibility(View.VISIBLE);
        } else {
            item.tvGoodFlag.setVisibility(View.GONE);
        }

        if (cinemaVo.isRefundable()) {
            item.tvRefundFlag.setVisibility(View.VISIBLE);
        } else {
            item.tvRefundFlag.setVisibility(View.GONE);
        }

        List<ScheduleVo> scheduleVoList = cinemaVo.getScheduleVoList();

        // With schedules, the strip is rebuilt; with none, only the scroll view is hidden, and its
        // old cells stay in layoutSchedule until the next rebuild.
        if (!AppHelper.getInstance().isEmpty(scheduleVoList)) {
            item.layoutScheduleHsv.setVisibility(View.VISIBLE);
            setScheduleListData(item.layoutSchedule, cinemaVo, scheduleVoList, mCallBack);
        } else {
            item.layoutScheduleHsv.setVisibility(View.GONE);
        }

        // The header reads the showDistrict field directly. Its text is the favourite label for a
        // favourite cinema, otherwise the district, or the no-district label when the district is
        // empty.
        if (cinemaVo.showDistrict) {
            item.layoutCatalog.setVisibility(View.VISIBLE);

            if (cinemaVo.isFavorite()) {
                item.tvCatalog.setText(mActivity.getString(R.string.favourite_cinema));
            } else {
                if (AppHelper.getInstance().isEmpty(cinemaVo.getDistrict())) {
                    item.tvCatalog.setText(mActivity.getString(R.string.no_district));
                } else {
                    item.tvCatalog.setText(cinemaVo.getDistrict());
                }
            }
        } else {
            item.layoutCatalog.setVisibility(View.GONE);
        }

        // Only a null list hides the hall type tags; an empty list still shows the view and is
        // passed to setTags.
        if (cinemaVo.getTypeTagList() != null) {
            item.hallTypeView.setVisibility(View.VISIBLE);
            item.hallTypeView.setTags(cinemaVo.getTypeTagList());
        } else {
            item.hallTypeView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Runs on every bind, so scrolling rebuilds all the cells of a row, with one inflate and one
     * ButterKnife bind per schedule. Each cell keeps its holder in its tag.
     */
    public void setScheduleListData(ViewGroup layout_schedule, CinemaVo cinemaVo,
                                    List<ScheduleVo> scheduleVoList, ICinemaListScheduleAdapterCallBack mCallBack) {
        // Clearing first keeps cells from a previous cinema out of a recycled row.
        layout_schedule.removeAllViews();
        for (int i = 0; i < scheduleVoList.size(); i++) {
            View item = LayoutInflater.from(mActivity).inflate(R.layout.listitem_cinema_schedule, null);
            ScheduleVo scheduleVo = scheduleVoList.get(i);
            ScheduleViewHolder holder = new ScheduleViewHolder(item, cinemaVo, scheduleVo, mCallBack);
            // A more-schedule entry shows only the more layout; its time, language and price texts
            // are left as inflated.
            if (scheduleVoList.get(i).isMoreSchedule()) {
                holder.layoutScheduleContentMore.setVisibility(View.VISIBLE);
                holder.layoutScheduleContent.setVisibility(View.GONE);
            } else {
                // The price is formatted from a cents string and prefixed with the currency text.
                // An empty price or time leaves the text as inflated, since each cell is new.
                if (!AppHelper.getInstance().isEmpty(scheduleVo.getDisplayPrice())) {
                    String priceStr = pricePreStr + PriceFormatter.getInstance().formatCentsString(scheduleVo.getDisplayPrice());
                    holder.tvSchedulePrice.setText(priceStr);
                }
                if (!AppHelper.getInstance().isEmpty(scheduleVo.getShowTime())) {
                    holder.tvScheduleBeginTime.setText(DateUtils.formatTime(scheduleVo.getShowTime()));
                }

                // Builds the language and hall label. With language "English" and hall "Hall 3" it
                // gives "English/Hall 3"; with just one of them it gives that one; with neither it
                // gives empty text. The flag named isEmpty is true once a language has been
                // appended.
                StringBuffer sb = new StringBuffer();
                boolean isEmpty = false;
                if (!AppHelper.getInstance().isEmpty(scheduleVo.getFilmLang())) {
                    sb.append(scheduleVo.getFilmLang());
                    isEmpty = true;
                }
                if (!AppHelper.getInstance().isEmpty(scheduleVo.getHallName())) {
                    if (!isEmpty) {
                        sb.append(scheduleVo.getHallName());
                    } else {
                        sb.append("/");
                        sb.append(scheduleVo.getHallName());
                    }
                }
                holder.tvScheduleLanguage.setText(sb.toString());
                holder.layoutScheduleContent.setVisibility(View.VISIBLE);
                holder.layoutScheduleContentMore.setVisibility(View.GONE);
            }
            holder.setPosition(i);
            item.setTag(holder);
            layout_schedule.addView(item);
        }
    }

}
