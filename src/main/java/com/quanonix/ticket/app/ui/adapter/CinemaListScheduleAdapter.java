/*
 * Feeds schedule rows, each showing a start time, a language and a price line, to a Gallery-style
 * widget, reusing row views through a holder stored on the view's tag. A tap on a row's content
 * area reaches the IScheduleListAdapterCallBack given to the constructor, along with the row
 * position. getView refreshes that position on every bind because holders are shared between rows.
 * The strings and the size span for the price suffix are prepared once in the constructor and
 * reused for every row.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.listener.IScheduleListAdapterCallBack;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;

public class CinemaListScheduleAdapter extends BaseAdapter {

    private List<ScheduleVo> listSchedule;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private IScheduleListAdapterCallBack mCallBack;
    private String pricePreStr;
    private AbsoluteSizeSpan upAbsoluteSizeSpan;
    private String upStr;
    private long beforeSoldTime;

    /**
     * The 12dp suffix size is converted to pixels with this activity's density once and shared by
     * all rows.
     */
    public CinemaListScheduleAdapter(Activity mActivity, List<ScheduleVo> listSchedule, IScheduleListAdapterCallBack mCallBack, long beforeSoldTime) {
        this.mInflater = LayoutInflater.from(mActivity);
        this.mActivity = mActivity;
        this.listSchedule = listSchedule;
        this.mCallBack = mCallBack;
        this.pricePreStr = this.mActivity.getResources().getString(R.string.money);
        this.upStr = this.mActivity.getResources().getString(R.string.up);
        this.beforeSoldTime = beforeSoldTime;
        this.upAbsoluteSizeSpan = new AbsoluteSizeSpan(AppHelper.getInstance().dipToPx(12, mActivity));
    }

    /**
     * Unlike a bare swap, this also tells the widget to redraw from the new list.
     */
    public void refreshAdapter(List<ScheduleVo> listSchedule) {
        this.listSchedule = listSchedule;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows no rows, and getItem then returns null.
        if (listSchedule != null) {
            return listSchedule.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (listSchedule != null) {
            return listSchedule.get(position);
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
        ViewHolder holder;
        if (convertView == null) {
            // Rows inflate without a parent, so Gallery params that wrap both width and height are
            // set by hand.
            Gallery.LayoutParams params = new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT,
                    Gallery.LayoutParams.WRAP_CONTENT);
            convertView = mInflater.inflate(R.layout.listitem_cinema_schedule, null);
            // The callback is handed to the holder, which calls it directly on a tap.
            holder = new ViewHolder(convertView, mCallBack);
            convertView.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The holder stores the position for use with the callback.
        holder.setPosition(position);
        ScheduleVo scheduleVo = listSchedule.get(position);
        holder.tvScheduleBeginTime.setText(scheduleVo.getShowShowTime());
        holder.tvScheduleLanguage.setText(scheduleVo.getFilmLang());
        // The price reads as currency, amount and a smaller "up" suffix.
        SpannableString price = new SpannableString(pricePreStr + PriceFormatter.getInstance().formatCentsString(scheduleVo.getDisplayPrice()) + upStr);
        // The span covers only the suffix. With a 3-character suffix in a 10-character text it
        // spans indexes 7 to 10, leaving the currency and the amount at the view's own size.
        price.setSpan(upAbsoluteSizeSpan, price.length() - upStr.length(), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvSchedulePrice.setText(price);
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_schedule_begin_time)
        TextView tvScheduleBeginTime;
        @BindView(R.id.tv_schedule_language)
        TextView tvScheduleLanguage;
        @BindView(R.id.tv_schedule_price)
        TextView tvSchedulePrice;
        @BindView(R.id.layout_schedule_content)
        LinearLayout layoutScheduleContent;
        IScheduleListAdapterCallBack callBack;
        /**
         * Row index used by onClickBtnBuyTicket; it is the last value passed to setPosition.
         */
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        ViewHolder(View view, IScheduleListAdapterCallBack callBack) {
            this.callBack = callBack;
            ButterKnife.bind(this, view);
        }

        /**
         * Reports the position last set by getView, so the callback receives the index of the
         * schedule this row currently shows.
         */
        @OnClick(R.id.layout_schedule_content)
        public void onClickBtnBuyTicket(View view) {
            callBack.onClickBuyTicketBtn(position);
        }

    }

}
