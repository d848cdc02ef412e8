/*
 * Shows a list of cinemas as rows, one per CinemaVo, reusing inflated row views through a
 * ButterKnife-filled holder kept on each view's tag. getView reads the item at the position and
 * sets every widget's text and visibility from it, so a recycled row never keeps values from the
 * cinema it showed before. The list can be swapped with refreshAdapter, and getCount reports a
 * null list as empty.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.AppHelper;
import com.norrerel.watlas.widget.widget.IconFontTextView;

import java.util.List;

public class CinemaListAdapter extends BaseAdapter {

    private Activity mActivity;
    private LayoutInflater mInflater;
    private List<CinemaVo> listCinema;

    public CinemaListAdapter(Activity mActivity, List<CinemaVo> listCinema) {
        this.mInflater = LayoutInflater.from(mActivity);
        this.mActivity = mActivity;
        this.listCinema = listCinema;
    }

    /**
     * Only replaces the list reference; the list view shows the new data once notifyDataSetChanged
     * is called or it otherwise re-queries the adapter.
     */
    public void refreshAdapter(List<CinemaVo> listCinema) {
        this.listCinema = listCinema;
    }

    @Override
    public int getCount() {
        if (listCinema != null) {
            return listCinema.size();
        } else {
            return 0;
        }
    }

    /**
     * With a null list this returns null; a position outside the list throws from List.get.
     */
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
        // The row index doubles as the id, so ids do not stay with a cinema when the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without a parent, so its layout params are set by hand: full
        // width, and a height that wraps its content. The holder goes on the tag for later reuse.
        if (convertView == null) {
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT);
            convertView = mInflater.inflate(R.layout.listitem_cinema, null);
            holder = new ViewHolder(convertView);
            convertView.setLayoutParams(params);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each field is set in both branches because a recycled row may still carry the state of
        // another cinema.
        if (listCinema.get(position).isFavorite()) {
            holder.icFavourate.setVisibility(View.VISIBLE);
        } else {
            holder.icFavourate.setVisibility(View.GONE);
        }

        if (!AppHelper.getInstance().isEmpty(listCinema.get(position).getName())) {
            holder.tvCinemaNameVersion.setVisibility(View.VISIBLE);
            holder.tvCinemaNameVersion.setType(0);
            holder.tvCinemaNameVersion.setTitleAndMark(listCinema.get(position).getName(), listCinema.get(position).getVersionTag());
        } else {
            // INVISIBLE keeps the empty name's space in the layout, unlike the GONE used below for
            // the tag, the distance and the flags.
            holder.tvCinemaNameVersion.setVisibility(View.INVISIBLE);
        }

        if (!AppHelper.getInstance().isEmpty(listCinema.get(position).getAddress())) {
            holder.tvCinemaAddress.setVisibility(View.VISIBLE);
            holder.tvCinemaAddress.setText(listCinema.get(position).getAddress());
        } else {
            holder.tvCinemaAddress.setVisibility(View.INVISIBLE);
        }

        if (!AppHelper.getInstance().isEmpty(listCinema.get(position).getActivityTag())) {
            holder.tvActivityTag.setVisibility(View.VISIBLE);
            holder.tvActivityTag.setText(listCinema.get(position).getActivityTag());
        } else {
            holder.tvActivityTag.setVisibility(View.GONE);
        }

        if (!AppHelper.getInstance().isEmpty(listCinema.get(position).getDistance())) {
            holder.tvCinemaDistance.setVisibility(View.VISIBLE);
            holder.tvCinemaDistance.setText(listCinema.get(position).getDistance());
        } else {
            holder.tvCinemaDistance.setVisibility(View.GONE);
        }


        if (listCinema.get(position).isGoodable()) {
            holder.tvGoodFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvGoodFlag.setVisibility(View.GONE);
        }
        if (listCinema.get(position).isRefundable()) {
            holder.tvRefundFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvRefundFlag.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's widgets; ButterKnife.bind fills them through
     * CinemaListAdapter$ViewHolder_ViewBinding using the ids named in the annotations.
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
        @BindView(R.id.layout_distance)
        LinearLayout layoutDistance;
        @BindView(R.id.ic_favourate)
        IconFontTextView icFavourate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
