/*
 * Fills the order history list with one data-bound row per OrderViewModel. The order type chooses
 * a ticket, goods or membership level layout, and the order status then sets the icon, the colours
 * and the right-hand status area. Unpaid orders with time left get a running countdown; for other
 * orders the countdown is hidden and its timer stopped. Each row's pay button carries its position
 * as a tag, and onClick hands the matching order to the hosting Activity, which has to implement
 * GoToPayListener. Because rows are recycled, the update methods set visibility and colours
 * explicitly instead of relying on the inflated defaults.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.PriceFormatter;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.binding.TicketPosItemBinding;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.widget.TimerTextView;

import java.util.List;

public class MyOrdersAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Modes for switchRightStatusView: STATE_NONE hides both the pay button and the status text,
     * STATE_TEXT shows only the status text, and STATE_PAY shows only the pay button.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_TEXT = 1;
    private static final int STATE_PAY = 2;
    /**
     * Held as an Activity because onClick casts it to GoToPayListener and the update methods read
     * strings and resources from it.
     */
    private Activity context;

    private LayoutInflater inflater;
    private List<OrderViewModel> listOrders;
    /**
     * Theme bound into each row; while it is null, getView leaves each row's skin untouched.
     */
    private Skin skin;


    public MyOrdersAdapter(Activity context, List<OrderViewModel> list,Skin skin){
        this.listOrders=list;
        inflater= LayoutInflater.from(context);
        this.context=context;
        this.skin = skin;
    }

    /**
     * Replaces the list by reference; this setter does not notify the adapter.
     */
    public void setListOrders(List<OrderViewModel> listOrders) {
        this.listOrders = listOrders;
    }

    /**
     * A new skin reaches existing rows on their next getView, where each binding's skin is
     * compared with this one.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public int getCount() {
        if (!AppHelper.getInstance().isEmpty(listOrders)){
            return listOrders.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (!AppHelper.getInstance().isEmpty(listOrders)){
            return listOrders.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TicketPosItemBinding binding ;

        // New rows are inflated through data binding, and the binding object itself, not a
        // ViewHolder, is stored in the tag so that recycled rows can reach their views.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.listitem_ticket_pos, null,false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            binding.headerText.setOnClickListener(this);
            if(skin != null){
                binding.setSkin(skin);
            }
        } else {
            binding = (TicketPosItemBinding) convertView.getTag();
        }
        // Rebinds only when the row holds a different Skin instance (a reference comparison), so a
        // recycled row picks up a skin swapped in through setSkin.
        if(skin != null && binding.getSkin() != skin){
            binding.setSkin(skin);
        }
        //1、set data to view
        binding.headerText.setTag(position);

        OrderViewModel order = listOrders.get(position);

        // "GOODS" uses the goods panel, "LEVEL_GOODS" uses the level panel, and any other type,
        // null included, is handled as a ticket order. Each pair fills the content first and then
        // applies the status styling. The styling hides or shows the price that the content step
        // made visible, so swapping the two calls would change which prices appear.
        if("GOODS".equals(order.getOrderType())){
            updatePosInfo(binding,order);
            setPosIconAndStatus(binding, order.getOrderStatus());
        }else if ("LEVEL_GOODS".equals(order.getOrderType())){
            updateLevelInfo(binding,order);
            setLevelIconAndStatus(binding, order.getOrderStatus());
        }else{
            updateTicketInfo(binding,order);
            setTicketIconAndStatus(binding, order.getOrderStatus());
        }


        //2、set view state
        if("PAY_WAIT".equalsIgnoreCase(order.getOrderStatus()) && order.getExpireIn() > 0){
            long expireTimeLongValue = order.getExpireIn();
            updateRemainPayTime(binding,expireTimeLongValue);
        }else {
            binding.countDownLayout.setVisibility(View.GONE);
            binding.countDownTimer.stopTimer();
        }
        binding.headerText.setOnClickListener(this);
        return convertView;
    }

    /**
     * Fills the mixed panel for a ticket order: film name with ticket count, cinema and hall, show
     * time, a marker when goods were bought with the tickets, and the total. Card payments get
     * their text from MemberCardHelper, built from the total, the point discount and the card
     * type. Other payments show the money string followed by the total passed through
     * PriceFormatter.formatCentsString. When ticketInfo is empty, only the panel switch happens
     * and the row keeps its earlier texts.
     */
    private void updateTicketInfo(TicketPosItemBinding binding,OrderViewModel order){
        binding.mixLayout.setVisibility(View.VISIBLE);
        binding.posLayout.setVisibility(View.GONE);
        if(!AppHelper.getInstance().isEmpty(order.ticketInfo)) {
            // With a ticket count of 2, the text is the film name, then "(2", the piece string
            // resource and ")".
            binding.filmNameText.setText(order.ticketInfo.getFilmName() + "(" + order.ticketInfo.getTicketCount() + context.getText(R.string.piece) + ")");
            binding.cinemaHallText.setVisibility(View.VISIBLE);
            binding.cinemaHallText.setText(order.getCinemaName() + " " + order.ticketInfo.getHallName());
            if (!AppHelper.getInstance().isEmpty(order.ticketInfo.getShowTime())){
                binding.filmTimeText.setVisibility(View.VISIBLE);
                binding.filmTimeText.setText(DateUtils.formatTimestampString(String.valueOf(order.ticketInfo.getShowTime()),"yyyy-MM-dd HH:mm:ss"));
            }else{
                binding.filmTimeText.setVisibility(View.GONE);
            }

            if(!AppHelper.getInstance().isEmpty(order.goods)) {
                binding.hasPosText.setVisibility(View.VISIBLE);
                binding.hasPosText.setText(context.getText(R.string.has_pos));
            }else {
                binding.hasPosText.setVisibility(View.GONE);
            }

            // The payInfo check guards the getPayMethod call. Any method other than the exact,
            // case-sensitive "CARD" takes the plain price branch.
            if (!AppHelper.getInstance().isEmpty(order.payInfo) && !AppHelper.getInstance().isEmpty(order.payInfo.getPayMethod()) && "CARD".equals(order.payInfo.getPayMethod())) {
                binding.mixPriceText.setText(MemberCardHelper.getInstance().formatDiscountText(order.getTotalAmount(), -1, order.payInfo.getPointDiscount(), MemberCardHelper.getInstance().getCardType(order.payInfo)));
            } else {
                binding.mixPriceText.setVisibility(View.VISIBLE);
                binding.mixPriceText.setText(TicketBaseApplication.getStr(R.string.money) + PriceFormatter.getInstance().formatCentsString(order.getTotalAmount()));
            }
        }
    }

    /**
     * Fills the goods panel with the first goods name followed by the 'and' string, the cinema
     * name, and the total, using the same card-or-plain price rule as ticket orders. Only the
     * first goods entry is named, and nothing is filled when goods is empty.
     */
    private void updatePosInfo(TicketPosItemBinding binding,OrderViewModel order){
        binding.mixLayout.setVisibility(View.GONE);
        binding.posLayout.setVisibility(View.VISIBLE);
        if(!AppHelper.getInstance().isEmpty(order.goods)) {
            binding.posText.setText(order.goods.get(0).getGoodsName() + context.getText(R.string.and));
            binding.goodsCinemaNameText.setText(order.getCinemaName());

            if (!AppHelper.getInstance().isEmpty(order.payInfo) && !AppHelper.getInstance().isEmpty(order.payInfo.getPayMethod()) && "CARD".equals(order.payInfo.getPayMethod())) {
                binding.goodsPriceText.setText(MemberCardHelper.getInstance().formatDiscountText(order.getTotalAmount(), -1, order.payInfo.getPointDiscount(), MemberCardHelper.getInstance().getCardType(order.payInfo)));
            } else {
                // Plain goods prices use a literal yuan sign, not the money string resource used
                // for ticket orders.
                binding.goodsPriceText.setText("￥" + PriceFormatter.getInstance().formatCentsString(order.getTotalAmount()));
            }
        }
    }

    /**
     * Level orders reuse the mixed panel: the level name goes in the film name slot, the price is
     * shown as levelInfo returns it without cents formatting, and the creation time goes in the
     * time slot. The pay button and status text are hidden here outright, because
     * setLevelIconAndStatus never calls switchRightStatusView.
     */
    private void updateLevelInfo(TicketPosItemBinding binding, OrderViewModel orderViewModel) {
        binding.mixLayout.setVisibility(View.VISIBLE);
        binding.posLayout.setVisibility(View.GONE);
        binding.orderStatusText.setVisibility(View.GONE);
        binding.headerText.setVisibility(View.GONE);

        if(!AppHelper.getInstance().isEmpty(orderViewModel.levelInfo)) {
            binding.filmNameText.setText(orderViewModel.levelInfo.getLevelName());
            binding.mixPriceText.setVisibility(View.VISIBLE);
            binding.mixPriceText.setText(orderViewModel.levelInfo.getPrice());
            if (!AppHelper.getInstance().isEmpty(orderViewModel.getCreateTime())){
                binding.filmTimeText.setVisibility(View.VISIBLE);
                binding.filmTimeText.setText(DateUtils.formatTimestampString(String.valueOf(orderViewModel.getCreateTime()),"yyyy-MM-dd HH:mm:ss"));
            }else{
                binding.filmTimeText.setVisibility(View.GONE);
            }
            binding.cinemaHallText.setVisibility(View.GONE);
            binding.hasPosText.setVisibility(View.GONE);
        }
    }

    /**
     * Refunded and picked-up tickets ("PAY_REFUND_SUCCESS" and "ticket_has_shown", case ignored)
     * get the expired icon, one muted colour on every text, and a status message. Every other
     * status gets the normal icon and colours, then picks the right-hand area. "PAY_WAIT" shows
     * the pay button and the price. Waiting, refunding and refund-failed show their status text,
     * the last one in red. "TICKET_SUCCESS" and unknown values show nothing.
     */
    private void setTicketIconAndStatus(TicketPosItemBinding binding, String status) {
        if ("PAY_REFUND_SUCCESS".equalsIgnoreCase(status) || "ticket_has_shown".equalsIgnoreCase(status)) {
            int color = TicketApplication.getRes().getColor(R.color.bt_next_enable);
            binding.iconText.setBackgroundResource(R.drawable.ic_order_type_ticket_expired);
            binding.filmNameText.setTextColor(color);
            binding.filmTimeText.setTextColor(color);
            binding.cinemaHallText.setTextColor(color);
            binding.mixPriceText.setTextColor(color);
            binding.hasPosText.setTextColor(color);
            binding.orderStatusText.setTextColor(color);
            switchRightStatusView(binding, STATE_TEXT);
            if ("PAY_REFUND_SUCCESS".equalsIgnoreCase(status)) {
                binding.orderStatusText.setText(R.string.status_pay_refund_success);
            }else if("ticket_has_shown".equalsIgnoreCase(status)){
                binding.orderStatusText.setText(R.string.status_ticket_has_pickup);
            }else {
                switchRightStatusView(binding, STATE_NONE);
            }
        }else{
            int statusColor = TicketApplication.getRes().getColor(R.color.t2);
            binding.iconText.setBackgroundResource(R.drawable.ic_order_type_ticket);
            binding.filmNameText.setTextColor(TicketApplication.getRes().getColor(R.color.main_text));
            binding.filmTimeText.setTextColor(statusColor);
            binding.cinemaHallText.setTextColor(statusColor);
            binding.hasPosText.setTextColor(statusColor);
            binding.orderStatusText.setTextColor(TicketApplication.getRes().getColor(R.color.status_green));
            // The price is hidden first and shown again only for unpaid orders, so a recycled row
            // never keeps a price from an earlier status.
            binding.mixPriceText.setVisibility(View.GONE);
            if ("PAY_WAIT".equalsIgnoreCase(status)) {
                binding.mixPriceText.setVisibility(View.VISIBLE);
                switchRightStatusView(binding, STATE_PAY);
            } else if ("TICKET_SUCCESS".equalsIgnoreCase(status)) {
                switchRightStatusView(binding, STATE_NONE);
            } else if ("TICKET_WAIT".equalsIgnoreCase(status)) {
                switchRightStatusView(binding, STATE_TEXT);
                binding.orderStatusText.setText(R.string.status_ticket_wait);
            }else if ("PAY_REFUNDING".equalsIgnoreCase(status)) {
                switchRightStatusView(binding, STATE_TEXT);
                binding.orderStatusText.setText(R.string.status_pay_refunding);
            }else if ("PAY_REFUND_FAIL".equalsIgnoreCase(status)) {
                switchRightStatusView(binding, STATE_TEXT);
                binding.orderStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
                binding.orderStatusText.setText(R.string.status_pay_refund_failed);
            }else {
                switchRightStatusView(binding, STATE_NONE);
            }
        }
    }

    /**
     * Goods counterpart of setTicketIconAndStatus. Refunded or exchanged goods ("goods_exchanged")
     * are muted and get a status message. Otherwise the goods price shows only for "PAY_WAIT",
     * "GOODS_WAIT" shows the pending text, and refunding and refund-failed show their texts.
     * "GOODS_SUCCESS" and other values leave the right-hand area empty.
     */
    private void setPosIconAndStatus(TicketPosItemBinding binding, String status) {
        if ("PAY_REFUND_SUCCESS".equalsIgnoreCase(status) || "goods_exchanged".equalsIgnoreCase(status)) {
            int color = TicketApplication.getRes().getColor(R.color.bt_next_enable);
            binding.iconText.setBackgroundResource(R.drawable.ic_order_type_good);
            binding.posText.setTextColor(color);
            binding.goodsCinemaNameText.setTextColor(color);
            binding.goodsPriceText.setTextColor(color);
            binding.orderStatusText.setTextColor(color);
            switchRightStatusView(binding, STATE_TEXT);
            if ("PAY_REFUND_SUCCESS".equalsIgnoreCase(status)) {
                binding.orderStatusText.setText(R.string.status_pay_refund_success);
            }else if("goods_exchanged".equalsIgnoreCase(status)){
                binding.orderStatusText.setText(R.string.status_has_exchanged);
            }else {
                switchRightStatusView(binding, STATE_NONE);
            }
        }else{
            int posStateColor = TicketApplication.getRes().getColor(R.color.t2);
            binding.iconText.setBackgroundResource(R.drawable.ic_order_type_good_expired);
            binding.posText.setTextColor(TicketApplication.getRes().getColor(R.color.main_text));
            binding.goodsCinemaNameText.setTextColor(posStateColor);
            binding.goodsPriceText.setTextColor(posStateColor);
            binding.orderStatusText.setTextColor(TicketApplication.getRes().getColor(R.color.c6));
            binding.goodsPriceText.setVisibility(View.GONE);
            if ("PAY_WAIT".equalsIgnoreCase(status)) {
                binding.goodsPriceText.setVisibility(View.VISIBLE);
                switchRightStatusView(binding, STATE_PAY);
            } else if ("GOODS_SUCCESS".equalsIgnoreCase(status)) {
                switchRightStatusView(binding, STATE_NONE);
            } else if ("GOODS_WAIT".equalsIgnoreCase(status)) {
                switchRightStatusView(binding, STATE_TEXT);
                binding.orderStatusText.setText(R.string.draw_good_bill_pending);
                binding.orderStatusText.setTextColor(TicketApplication.getRes().getColor(R.color.c6));
            }else if ("PAY_REFUNDING".equalsIgnoreCase(status)) {
                switchRightStatusView(binding, STATE_TEXT);
                binding.orderStatusText.setText(R.string.status_pay_refunding);
            }else if ("PAY_REFUNDING".equalsIgnoreCase(status)) {
                switchRightStatusView(binding, STATE_TEXT);
                binding.orderStatusText.setText(R.string.status_pay_refunding);
            }else if ("PAY_REFUND_FAIL".equalsIgnoreCase(status)) {
                switchRightStatusView(binding, STATE_TEXT);
                binding.orderStatusText.setTextColor(context.getResources().getColor(R.color.status_red));
                binding.orderStatusText.setText(R.string.status_pay_refund_failed);
            }else {
                switchRightStatusView(binding, STATE_NONE);
            }
        }
    }

    /**
     * Only "LEVEL_SUCCESS" (case ignored) gets the active icon and normal colours, with the price
     * in the theme colour. Any other status, null included, gets the expired icon and one muted
     * colour.
     */
    private void setLevelIconAndStatus(TicketPosItemBinding binding,String status){
        if("LEVEL_SUCCESS".equalsIgnoreCase(status)){
            binding.iconText.setBackgroundResource(R.drawable.ic_order_type_level_vip);
            binding.filmNameText.setTextColor(TicketApplication.getRes().getColor(R.color.main_text));
            binding.mixPriceText.setTextColor(TicketApplication.getRes().getColor(R.color.skinThemeColor));
            binding.filmTimeText.setTextColor(TicketApplication.getRes().getColor(R.color.normal_text));
        }else {
            int color = TicketApplication.getRes().getColor(R.color.bt_next_enable);
            binding.iconText.setBackgroundResource(R.drawable.ic_order_type_level_vip_expired);
            binding.filmNameText.setTextColor(color);
            binding.mixPriceText.setTextColor(color);
            binding.filmTimeText.setTextColor(color);
        }
    }


    /**
     * Every mode sets both views, so moving from one mode to another never leaves a view from the
     * earlier mode visible; unknown values act as STATE_NONE.
     */
    private void switchRightStatusView(TicketPosItemBinding viewHolder, int viewType) {
        switch (viewType) {
            case STATE_TEXT:
                viewHolder.headerText.setVisibility(View.GONE);
                viewHolder.orderStatusText.setVisibility(View.VISIBLE);
                break;
            case STATE_PAY:
                viewHolder.headerText.setVisibility(View.VISIBLE);
                viewHolder.orderStatusText.setVisibility(View.GONE);
                break;
            default:
                viewHolder.headerText.setVisibility(View.GONE);
                viewHolder.orderStatusText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try{
            Integer position = (Integer) v.getTag();
            ((GoToPayListener) context).gotoPay(listOrders.get(position));
        } catch (Exception e){
            return;
        }
    }

    /**
     * Shows the countdown with its hint in the theme colour, then starts it from expireIn, raised
     * to zero if it is negative. On timeout the countdown and the pay button are hidden and a
     * fixed text appears in the status view.
     */
    public void updateRemainPayTime(final TicketPosItemBinding binding,long expireIn){
        binding.countDownLayout.setVisibility(View.VISIBLE);
        binding.countDownTimer.setVisibility(View.VISIBLE);
        long newExpireIn = expireIn;
        if (newExpireIn<=0){
            newExpireIn=0;
        }
        binding.countDownTimer.setTimerHint(R.string.count_down_timer_tip);
        binding.countDownTimer.setTimeColor(context.getResources().getColor(R.color.skinThemeColor));
        // The callback captures the row binding, so it changes whichever order the row is showing
        // when the timer runs out.
        binding.countDownTimer.setOnTimeoutListener(new TimerTextView.OnTimeoutListener() {
            @Override
            public void onTimeout() {
                binding.countDownTimer.setVisibility(View.GONE);
                binding.headerText.setVisibility(View.GONE);
                binding.orderStatusText.setVisibility(View.VISIBLE);
                binding.orderStatusText.setText("已过时");
            }
        });
        binding.countDownTimer.startTimer(newExpireIn);
    }

    /**
     * Implemented by the Activity passed to the constructor; it receives the order whose pay
     * button was tapped.
     */
    public interface GoToPayListener{
        public void gotoPay(OrderViewModel data);
    }
}
