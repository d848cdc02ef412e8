/*
 * A base presenter for an order detail screen. attachViewWithArgs binds the view and passes the
 * Bundle and Intent to initArguments. Subclasses load, refresh and reload the order, and handle
 * cancel, QR code, payment, refund and back actions.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;

public abstract class MyOrderDetailPresenter extends MvpBasePresenter<AMyOrderDetailVInterface> {

    public void attachViewWithArgs(AMyOrderDetailVInterface view, Bundle args, Intent intent) {
        super.attachView(view);
        initArguments(args, intent);
    }

    /**
     * Public here, unlike the protected initArguments in several other base presenters, so other
     * classes can call it directly.
     */
    public abstract void initArguments(Bundle args, Intent intent);

    public abstract Bundle buildArguments(Bundle args);

    public abstract void loadOrder();

    public abstract void refreshOrder();

    public abstract void reloadOrder();

    public abstract void showError();

    public abstract void hideProgress();

    // Order operations
    public abstract void isCancellable();

    public abstract void cancelOrder();

    public abstract void showQrCode();

    public abstract void payOrder();

    public abstract void onBackPressed();

    public abstract void refundOrder();
}
