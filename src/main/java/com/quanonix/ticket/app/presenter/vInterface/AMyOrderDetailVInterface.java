/*
 * Declares the view contract of an order detail screen on Mosby's plain MvpView, with its own
 * loading and error views. It also covers order data and title, the goods list, ticket and
 * verification codes, calling the cinema, cancel and pay actions with their outcomes, and
 * navigation back or to success.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;

import java.util.List;

public interface AMyOrderDetailVInterface extends MvpView {
    void cancelLoadingView();

    void showLoadingView();

    void showErrorView(String errorMessage);

    void countDownFinish();

    /**
     * 设置客户购买的商品信息
     *
     * @param goods 客户购买的商品列表
     */
    void gotoGoodsListView(List<GoodVo> goods);

    /**
     * The whole order arrives as one OrderViewModel, while the goods list and title have their own
     * methods.
     */
    void updateOrderDetail(OrderViewModel orderViewModel);

    void updateTitle(String detailType);

    /**
     * 下一页跳转
     *
     * @param bundle 下一页携带的信息
     */
    void gotoSuccess(Bundle bundle);

    void goBackToMain();

    /**
     *  拨打取票电话
     *
     * @param phoneNum
     */
    void callCinemaPhone(String phoneNum);

    /**
     * 显示取票码、验证码
     *
     * @param ticketCode
     * @param fulfillCode
     */
    void showCodesDetail(String ticketCode, String fulfillCode);

    void justBack();

    void showCancelOrderLoading();

    void cancelOrderSuccess();

    void cancelOrderFail(String message);

    /**
     * cancelOrder takes only the order id and payOrder takes three strings; neither returns a
     * value to the caller.
     */
    void cancelOrder(String orderId);

    void payOrder(String randomId, String cardNo, String payTime);

    Activity getContext();

    void showTips(String string);
}
