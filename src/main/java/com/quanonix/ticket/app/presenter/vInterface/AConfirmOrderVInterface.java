/*
 * Declares the view contract of the ticket order confirmation screen on Mosby's MvpLceView. It
 * covers the remaining pay time, ticket, goods and price rows, privileges and coupons, pay-tool
 * selection, phone and invoice data, recommended card offers, password dialogs and the pages
 * opened after ordering. As in AConfirmGoodOrderVInterface, getPhoneNum, isPrivilegeSelected,
 * getInvoiceInfo and getContext return state to the caller, while the other methods push updates
 * or navigate.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.InvoiceInfo;

import java.util.HashMap;
import java.util.List;

public interface AConfirmOrderVInterface extends MvpLceView {
    /**
     * @param time 剩余支付时间
     */
    void updateTimeLeft(long time);

    /**
     * ticketInfo 显示订单票面信息
     */
    void updateTicketInfo(TicketOrderInfoVo ticketInfo);

    void updateGoodsInfo(List<OrderGoodVO> list);

    void updateTicketPrice(String str, int type, String tip, String unit, int iconResId, int numTag);

    /**
     * The parameters are text, type, value, count, name, icon resource and numTag; implementations
     * receive them in this order.
     */
    void updateGoodsPrice(String str, int type, int value, int count,
                          String name, int iconResId, int numTag);

    void updateTotalPrice(String pric, int pcn);

    void updatePrivilegeItem(int news, String msg, int resId, boolean isCheck);

    void updateDialogTotal(String total);

    void updatePhoneNum(String phoneNum);

    String getPhoneNum();

    boolean isPrivilegeSelected();

    InvoiceInfo getInvoiceInfo();

    void justBack();

    void cantRecharge();

    void hasNoPayMethod();

    void hasNoPhone();

    void createTicketOrderFail(String errorMsg);

    void showSelectPayToolDialog(List<PayToolVo> payToolVos, long couponValue, String couponDesc, String cinemaTel);

    /**
     * Prices arrive as a HashMap from String keys to Integer values, and because the values are
     * boxed, a lookup of an absent key gives null, not zero.
     */
    void showOrderDetail(PrivilegeVo privilegeVo, String filmName, String payDesc, HashMap<String, Integer> priceMap,
            int amount, String showType, int orderNo, int discount);

    void updateAttentionBuyDetail(String title, boolean show);

    void updateCouponItem(String a, int positiv);

    void hideRecommendApplyCard();

    void displayRecommendApplyCard();

    /**
     * name 规则name
     */
    void renderRecommendCardRuleName(String name);

    /**
     * txt 规则描述
     */
    void renderRecommendCardSettlementMsg(String txt);

    /**
     * 可使用特权金额
     */
    void renderOpenCardPrivilegeAmount(String amount);

    /**
     * 特权描述
     */
    void renderOpenCardPrivilegeMsg(String msg);

    /**
     * canRefund 售卖是否可退
     */
    void showCanRefund(boolean canRefund);

    /**
     * e 錯誤信息
     */
    void showError(String e);

    void showPayLoadingDialog();

    void cancelLoading();

    void backShouldCancelTimer();

    /**
     * msg 错误message
     * errorCode 错误code
     */
    void payFail(String msg, String errorCode);

    /**
     * Receives three separate strings, where the goods-order screen's variant of this method takes
     * a Bundle.
     */
    void gotoMyOrderDetail(String title, String cinemaId, String filmId);

    void gotoSuccess(String message, String dialogTitle);

    void hasNoPrivilege();

    /**
     * bundle 跳转页面参量集合
     */
    void gotoSelectSeatActivity(Bundle bundle);

    void changePayMethod();

    void illegalValue();

    void closePayDetailView();

    /**
     * Exposes the view's host Activity typed as Activity.
     */
    Activity getContext();

    /**
     *  notEnoughMoney 还需支付多少金额
     */
    void notEnoughMoney(String notEnoughMoneyLeftPrice, String notEnoughMoneyNeedPrice);

    void updateInvoiceInfo(PrivilegeVo privilegeVo);

    /**
     * These are separate from the same-named constants in AConfirmGoodOrderVInterface, although
     * the values match. As interface fields they are implicitly public static final.
     */
    int CAN_REVISE = 100;
    int CANT_REVISE = 101;
    int EMPTY = 200;

    /**
     * @param bundle 携帶信息bundle
     */
    void loginCancel(Bundle bundle);

    /**
     * txt 输入框提示txt
     */
    void showInputMemberCardPassDialog(String txt);

    /**
     * Takes a single String, like showInputMemberCardPassDialog above.
     */
    void showInputRightCardPassDialog(String use);
}
