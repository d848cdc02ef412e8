/*
 * Builds one row of the order list from an order record. The constructor wraps the record in an
 * OrderViewModel, then initData fills the name, count, time, venue line, icon and usage state
 * according to orderType. It sets the status through initOrderStatus and the paid amount from
 * totalAmount. An unpaid order with time left starts a one-second countdown. The countdown writes
 * the remaining time into observable fields for data binding and keeps the OrderViewModel's
 * expireIn in step.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.os.CountDownTimer;

import androidx.databinding.ObservableField;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils;

public class OrdersItemVo extends BaseVo<OrderMo>{
    public String item;
    public String orderName = "";
    public String buyCount = "";
    public String time;
    public String paidAmount;
    public int orderTypeIconId;
    public int orderStatusColor;
    public String orderStatusName;
    public boolean showPayButton;
    public boolean productHasUsed;
    public String productHasUsedIcon;

    /**
     * Countdown text; payTimeflag is true while the countdown runs.
     */
    public ObservableField<CharSequence> remainingPayTime = new ObservableField<>();
    public ObservableField<Boolean> payTimeflag = new ObservableField<>(false);

    private OrderViewModel orderInfoVo ;

    public OrdersItemVo(OrderMo obj){
        super(obj);
        // Must come before initData, which reads its state through toOrderInfoVo.
        orderInfoVo = new OrderViewModel(obj);
        initData();
    }

    public void initData(){
        if(this.mo != null){
            switch (mo.orderType){
                case "TICKET":
                case "TICKET_GOODS":
                    // A show whose time has passed gets the expired ticket icon; productHasUsed
                    // and its label follow the same check below.
                    if(toOrderInfoVo().isShowTimePassed()){
                        orderTypeIconId = R.drawable.ic_order_type_ticket_expired;
                    }else {
                        orderTypeIconId = R.drawable.ic_order_type_ticket;
                    }

                    if(mo.ticketInfo != null){
                        if(!StringUtils.isNullOrEmpty(mo.ticketInfo.filmName))
                            this.orderName = mo.ticketInfo.filmName;
                        if(mo.ticketInfo.ticketCount > 0){
                            // A count of 2 shows as "(2" plus the localized piece word plus ")". A
                            // count of zero leaves buyCount as "".
                            this.buyCount = "(" + mo.ticketInfo.ticketCount + TicketApplication.getStr(R.string.piece) + ")";
                        }
                        if(mo.ticketInfo.showDate > 0){
                            // showDate is in epoch milliseconds. A value of zero or below leaves
                            // time null, so showTime is false.
                            this.time = DateUtils.formatMillis(mo.ticketInfo.showDate, "yyyy-MM-dd HH:mm");
                        }
                        if(!StringUtils.isNullOrEmpty(mo.cinemaName))
                            this.item = mo.cinemaName;
                        // Without ticketInfo this is skipped, and the pay button and status name
                        // keep their defaults.
                        initOrderStatus(mo.ticketInfo.orderStatus);
                    }
                    productHasUsed = toOrderInfoVo().isShowTimePassed();
                    if (toOrderInfoVo().isShowTimePassed()) {
                        productHasUsedIcon = TicketApplication.getStr(R.string.iconf_yifangying);
                    }
                    break;
                case "GOODS":
                    if(toOrderInfoVo().isGoodsPickedUp()){
                        orderTypeIconId = R.drawable.ic_order_type_good_expired;
                    } else {
                        orderTypeIconId = R.drawable.ic_order_type_good;
                    }
                    // Only the first goods entry supplies the name and count.
                    if(mo.goodsOrder != null && mo.goodsOrder.goodsInfos != null && mo.goodsOrder.goodsInfos.size()>0){
                        this.orderName = mo.goodsOrder.goodsInfos.get(0).goodsName;
                        if(mo.goodsOrder.goodsInfos.get(0).goodsCount > 0){
                            this.buyCount = "x"+mo.goodsOrder.goodsInfos.get(0).goodsCount;
                        }
                        if(!StringUtils.isNullOrEmpty(mo.cinemaName))
                            this.item = mo.cinemaName;
                        initOrderStatus(mo.goodsOrder.orderStatus);
                    }
                    productHasUsed = toOrderInfoVo().isGoodsPickedUp();
                    if (toOrderInfoVo().isGoodsPickedUp()) {
                        productHasUsedIcon = TicketApplication.getStr(R.string.iconf_yishiyong);
                    }
                    break;

                case "CARD":
                    orderTypeIconId = R.drawable.ic_order_type_card;
                    if(mo.cardOrder != null && mo.cardOrder.cardList != null && mo.cardOrder.cardList.size()>0){
                        MemberCardMo memberCardInfo = mo.cardOrder.cardList.get(0);
                        if(memberCardInfo != null){
                            if(!StringUtils.isNullOrEmpty(memberCardInfo.cardName))
                                orderName = memberCardInfo.cardName;
                            if(!StringUtils.isNullOrEmpty(memberCardInfo.createAmt)){
                                // createAmt must be an integer string; Integer.parseInt throws
                                // NumberFormatException otherwise.
                                buyCount = "(" + TicketApplication.getStr(R.string.money) + StringUtils.formatMoney(Integer.parseInt(memberCardInfo.createAmt)) + ")";
                            }
                            // gradeType is preferred, and cardType is used only when gradeType is
                            // empty.
                            if(!StringUtils.isNullOrEmpty(memberCardInfo.gradeType))
                                item = MemberCardHelper.getInstance().getGradeTypeName(memberCardInfo.gradeType);
                            else if(!StringUtils.isNullOrEmpty(memberCardInfo.cardType))
                                item = MemberCardHelper.getInstance().getGradeTypeName(memberCardInfo.cardType);
                        }
                        initOrderStatus(mo.cardOrder.orderStatus);
                    }
                    break;
                default:


            }
            if(!StringUtils.isNullOrEmpty(mo.totalAmount)){
                // Gives the localized paid and money words followed by the formatted total.
                // totalAmount follows the same integer-string rule as createAmt.
                this.paidAmount = TicketApplication.getStr(R.string.paid) + TicketApplication.getStr(R.string.money) + StringUtils.formatMoney(Integer.parseInt(mo.totalAmount));
            }

            // expireIn is taken as milliseconds, the unit CountDownTimer expects.
            if(mo.expireIn > 0 && "PAY_WAIT".equals(mo.orderStatus))
                startTimer(mo.expireIn);
        }

    }

    /**
     * The switch runs on the view model's overall status. When that is PAY_WAIT, only the pay
     * button is shown and the name and color stay unset. When it is PAY_SUCCESS, the sub-order
     * status passed in, such as the ticket or goods status, supplies the name and color. Any other
     * status uses the overall one. getOrderStatus must be non-null for the string switch.
     */
    public void initOrderStatus(String currentOrderStatus){
        if(toOrderInfoVo() != null){
            switch (toOrderInfoVo().getOrderStatus()){
                case "PAY_WAIT":
                    showPayButton = true;
                    break;
                case "PAY_SUCCESS":
                    showPayButton = false;
                    orderStatusName = OrderStatusVo.getOrderStatusName(currentOrderStatus);
                    orderStatusColor = OrderStatusVo.getOrderStatusNameColor(currentOrderStatus);
                    break;
                default:
                    showPayButton = false;
                    orderStatusName = OrderStatusVo.getOrderStatusName(toOrderInfoVo().getOrderStatus());
                    orderStatusColor = OrderStatusVo.getOrderStatusNameColor(toOrderInfoVo().getOrderStatus());
                    break;
            }
        }
    }

    public void startTimer(long counttime){
        payTimeflag.set(true);
        // Ticks every 1000 ms until counttime has elapsed. A new timer is created on each call and
        // is not stored in a field.
        CountDownTimer countDownTimer = new CountDownTimer(counttime,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(orderInfoVo != null){
                    // Keeps the view model's remaining time equal to what the row shows.
                    orderInfoVo.setExpireIn(millisUntilFinished);
                }
                remainingPayTime.set(StringUtils.formatCountdown(R.string.count_down_timer_tip, millisUntilFinished));
            }

            @Override
            public void onFinish() {
                payTimeflag.set(false);
            }
        };
        countDownTimer.start();
    }

    public boolean showTime(){
        return !StringUtils.isNullOrEmpty(time);
    }

    public boolean showItem(){
        return !StringUtils.isNullOrEmpty(item);
    }


    public String getOrderId(){
        // Gives "" when no record is wrapped; the two getters below do the same.
        return mo != null ? mo.orderId : "";
    }

    public String getOrderType() {
        return mo != null ? mo.orderType : "";
    }

    public String getCinemaLinkId(){ return mo != null ? mo.cinemaLinkId : ""; }

    /**
     * Also switches to the expired ticket icon and its label, whatever value is passed.
     */
    public void setProductHasUsed(boolean productHasUsed) {
        this.productHasUsed = productHasUsed;
        this.orderTypeIconId = R.drawable.ic_order_type_ticket_expired;
        productHasUsedIcon = TicketApplication.getStr(R.string.iconf_yifangying);
    }

    public OrderViewModel toOrderInfoVo() {
        return orderInfoVo;
    }
}
