/*
 * Lists the ticket lines of an order in a ListView, one row per TicketOrderInfoVo. Each row shows
 * the privilege tag, a price that MemberCardHelper formats from the row's privilege price and the
 * adapter-wide consume times, discount and type, the ticket count, and optional activity tags. The
 * three formatting inputs are shared by all rows and can be swapped through setShowMoneyMessage.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.List;

public class TicketItemAdapter extends BaseAdapter {

    private Activity activity;
    private List<TicketOrderInfoVo> ticketOrderVos;

    private LayoutInflater inflater;
    private String moneyString;
    private int consumeTimes;
    private String discount;
    private int type;


    public TicketItemAdapter(Activity context, List<TicketOrderInfoVo> ticketOrderVos, int consumeTimes, String discount, int type) {
        super();
        this.ticketOrderVos = ticketOrderVos;
        activity = context;
        inflater = LayoutInflater.from(context);
        moneyString = activity.getString(R.string.money);
        this.consumeTimes = consumeTimes;
        this.discount = discount;
        this.type = type;
    }

    /**
     * Only swaps the list reference; no change notification is sent here, so visible rows show the
     * new data once the list is redrawn.
     */
    public void setTicketOrders(List<TicketOrderInfoVo> ticketOrderVos) {
        this.ticketOrderVos = ticketOrderVos;
    }

    /**
     * New values apply to rows as getView next binds them; this call redraws nothing.
     */
    public void setShowMoneyMessage(int consumeTimes, String discount, int type) {
        this.consumeTimes = consumeTimes;
        this.discount = discount;
        this.type = type;
    }


    @Override
    public int getCount() {
        return ticketOrderVos != null ? ticketOrderVos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return ticketOrderVos != null ? ticketOrderVos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is given ListView layout params because it is inflated without a parent.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_detail, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row carries the ViewHolder that was set as its tag when it was first
            // inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TicketOrderInfoVo ticketOrderVo = ticketOrderVos.get(position);
        viewHolder.ldPrivilegeTag.setText(ticketOrderVo.getPrivilegeTagDesc());
        String valueString = MemberCardHelper.getInstance().formatDiscountText(ticketOrderVo.getTicketPrivilegePrice(), consumeTimes, discount, type);
        String countString = String.valueOf(ticketOrderVo.getTicketCountForPayInfo());
        // The count is appended after an x, so a formatted price of 30 for 2 tickets reads 30x2.
        viewHolder.ldPriceTv.setText(valueString + "x" + countString);
        // Both tags set their visibility on every bind, because a recycled row may still show the
        // state of the item it held before.
        viewHolder.lcdActivityTag.setVisibility(ticketOrderVo.hasPrivilege() ? View.VISIBLE : View.GONE);
        if (!AppHelper.getInstance().isEmpty(ticketOrderVo.getActivityTag())) {
            viewHolder.ldActivityTag.setVisibility(View.VISIBLE);
            viewHolder.ldActivityTag.setText(ticketOrderVo.getActivityTag());
        } else {
            viewHolder.ldActivityTag.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ld_privilege_tag)
        TextView ldPrivilegeTag;
        @BindView(R.id.ld_activity_tag)
        TextView ldActivityTag;
        @BindView(R.id.ld_price_tv)
        TextView ldPriceTv;
        @BindView(R.id.fees)
        TextView fees;
        @BindView(R.id.lcd_activity_tag)
        TextView lcdActivityTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
