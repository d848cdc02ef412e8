/*
 * Feeds a list view of cinemas. Each row is inflated once from listitem_cinema_district, its views
 * are bound into a ViewHolder stored in the row's tag, and getView refills those views from the
 * CinemaVo at the row's position on every call, including recycled rows. Taps on a row's cinema
 * area or goods area go through the holder to the callback with the row's current position. The
 * cinema list is held by reference and may be null, in which case the adapter reports no rows.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.listener.ICinemaListAdapterCallBackEx;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.AppHelper;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.util.List;

public class CinemaListWithDistrictAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    /**
     * May be null; getCount and getItem treat null as an empty list.
     */
    private List<CinemaVo> listCinema = null;
    /**
     * Receives the cinema and goods taps; it is passed to every holder and called without a null
     * check.
     */
    private ICinemaListAdapterCallBackEx cinemaListAdapterCallBackEx = null;

    public CinemaListWithDistrictAdapter(Activity activity, List<CinemaVo> listCinema,
                                         ICinemaListAdapterCallBackEx cinemaListAdapterCallBackEx) {
        this.mInflater = LayoutInflater.from(activity);
        this.listCinema = listCinema;
        this.cinemaListAdapterCallBackEx = cinemaListAdapterCallBackEx;
    }

    /**
     * Only swaps the list reference; the list view shows the new rows after notifyDataSetChanged
     * is called on this adapter.
     */
    public void refreshAdapter(List<CinemaVo> list) {
        listCinema = list;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (listCinema != null) {
            count = listCinema.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        Object obj = null;
        if (listCinema != null) {
            // A position outside the list makes List.get throw rather than return null.
            obj = listCinema.get(position);
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable id, so the position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (itemView == null) {
            // Inflating with a null parent leaves the row without layout params, so full-width,
            // wrap-height params for a list child are set explicitly.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            itemView = mInflater.inflate(R.layout.listitem_cinema_district, null);
            viewHolder = new ViewHolder(itemView, cinemaListAdapterCallBackEx);
            itemView.setLayoutParams(layoutParams);
            // The holder rides in the tag so a recycled row skips inflation and view lookup.
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }

        // Holders are reused across rows, so the position is refreshed on every bind; otherwise a
        // tap would report the row the view showed before.
        viewHolder.setPosition(position);
        // No null check is needed here, because getCount returns 0 for a null list and no rows are
        // then requested.
        CinemaVo cv = listCinema.get(position);

        if (cv.isFavorite()) {
            viewHolder.icFavourate.setVisibility(View.VISIBLE);
        } else {
            viewHolder.icFavourate.setVisibility(View.GONE);
        }

        // Name and address use INVISIBLE rather than GONE, so an empty value keeps its space and
        // the row layout does not shift.
        if (!AppHelper.getInstance().isEmpty(cv.getName())) {
            viewHolder.tvCinemaNameVersion.setVisibility(View.VISIBLE);
            viewHolder.tvCinemaNameVersion.setType(0);
            viewHolder.tvCinemaNameVersion.setTitleAndMark(cv.getName(), cv.getVersionTag());
        } else {
            viewHolder.tvCinemaNameVersion.setVisibility(View.INVISIBLE);
        }

        if (!AppHelper.getInstance().isEmpty(cv.getAddress())) {
            viewHolder.tvCinemaAddress.setVisibility(View.VISIBLE);
            viewHolder.tvCinemaAddress.setText(cv.getAddress());
        } else {
            viewHolder.tvCinemaAddress.setVisibility(View.INVISIBLE);
        }

        // With no activity tag, the row shows the has_not_privielge string and disables the tag
        // view instead of hiding it.
        if (!AppHelper.getInstance().isEmpty(cv.getActivityTag())) {
            viewHolder.tvActivityTagMessage.setText(cv.getActivityTag());
            viewHolder.lcdActivityTag.setEnabled(true);
        } else {
            viewHolder.tvActivityTagMessage.setText(TicketApplication.getStr(R.string.has_not_privielge));
            viewHolder.lcdActivityTag.setEnabled(false);
        }

        if (!AppHelper.getInstance().isEmpty(cv.getDistance())) {
            viewHolder.tvCinemaDistance.setVisibility(View.VISIBLE);
            viewHolder.tvCinemaDistance.setText(cv.getDistance());
        } else {
            viewHolder.tvCinemaDistance.setVisibility(View.GONE);
        }

        // The space fills the goods layout's slot when goods are not offered, so exactly one of
        // the two is visible.
        if (cv.isGoodable()) {
            viewHolder.lcdGoodLayout.setVisibility(View.VISIBLE);
            viewHolder.space.setVisibility(View.GONE);
        } else {
            viewHolder.lcdGoodLayout.setVisibility(View.GONE);
            viewHolder.space.setVisibility(View.VISIBLE);
        }

        if (cv.isRefundable()) {
            viewHolder.tvRefundFlag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvRefundFlag.setVisibility(View.GONE);
        }
        // The catalog section is hidden on every bind, so this adapter never shows it.
        viewHolder.layoutCatalog.setVisibility(View.GONE);
        // Only null hides the hall types; an empty tag list still shows the view and passes the
        // empty list to setTags.
        if (cv.getTypeTagList() != null) {
            viewHolder.hallTypeView.setVisibility(View.VISIBLE);
            viewHolder.hallTypeView.setTags(cv.getTypeTagList());
        } else {
            viewHolder.hallTypeView.setVisibility(View.GONE);
        }
        return itemView;
    }

    static class ViewHolder {
        private ICinemaListAdapterCallBackEx callback = null;
        @BindView(R.id.tv_cinema_name_version)
        TitleMarkView tvCinemaNameVersion;
        @BindView(R.id.tv_cinema_address)
        TextView tvCinemaAddress;
        @BindView(R.id.tv_refund_flag)
        TextView tvRefundFlag;
        @BindView(R.id.tv_activity_tag_message)
        TextView tvActivityTagMessage;
        @BindView(R.id.lcd_activity_tag)
        TextView lcdActivityTag;
        @BindView(R.id.layout_cinema_info)
        LinearLayout layoutCinemaInfo;
        @BindView(R.id.tv_cinema_distance)
        TextView tvCinemaDistance;
        @BindView(R.id.ic_favourate)
        IconFontTextView icFavourate;
        @BindView(R.id.layout_catalog)
        LinearLayout layoutCatalog;
        @BindView(R.id.tv_catalog)
        TextView tvCatalog;
        @BindView(R.id.view_hall_type)
        HallTypeView hallTypeView;
        @BindView(R.id.lcd_space)
        Space space;
        @BindView(R.id.lcd_good_layout)
        LinearLayout lcdGoodLayout;

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Binding needs the row view to contain every annotated id; a missing one makes
         * ButterKnife.bind throw.
         */
        ViewHolder(View view, ICinemaListAdapterCallBackEx callback) {
            this.callback = callback;
            ButterKnife.bind(this, view);
        }

        /**
         * Reports the row position last set by setPosition, not anything read from the tapped
         * view.
         */
        @OnClick(R.id.layout_cinema)
        public void onClickCinema(View view) {
            callback.onClickCinema(position);
        }

        /**
         * Reachable only while the goods layout is visible, which getView allows only for goodable
         * cinemas.
         */
        @OnClick(R.id.lcd_good_layout)
        public void onClickGoods(View view) {
            callback.onClickGoods(position);
        }
    }
}
