/*
 * Declares the view contract of a payment result screen on Mosby's MvpView. It covers full
 * success, pending and failure outcomes, loading states, ticket sharing text, and navigation to
 * order detail or back to the main page.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;

public interface APaySuccessVInterface extends MvpView {
    /**
     * @param bundle 页面跳转参数
     */
    void gotoOrderDetail(Bundle bundle);

    void allsuccess(String fm);

    void fail(String errorCode);

    void pending(String fm);

    void loadingPayResult();

    void showTicketMessage(TicketOrderInfoVo showType, String messageToShare);

    void showLoading(String showType);

    /**
     * 返回首页
     */
    void backToMain();

    void loadingPayResultFail();

    void justBack();

    void showType(String errorCode);
}
