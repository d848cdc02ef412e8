/*
 * A base presenter for confirming an order of goods. attachViewWithArgs binds the
 * AConfirmGoodOrderVInterface view and then passes both the saved Bundle and the launching Intent
 * to initArguments, so subclasses read their inputs with the view already attached. The remaining
 * abstract methods cover loading and reloading the order, quantity, contact and agreement, coupon
 * selection and clearing, price refresh, validation, payment, and results returned from other
 * screens.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel;

import java.util.ArrayList;

public abstract class ConfirmGoodOrderPresenter extends MvpBasePresenter<AConfirmGoodOrderVInterface> {

    /**
     * Attach comes before initArguments, so a subclass that touches the view while reading its
     * arguments depends on this order.
     */
    public void attachViewWithArgs(AConfirmGoodOrderVInterface view, Bundle args, Intent intent) {
        super.attachView(view);
        initArguments(args, intent);
    }

    protected abstract void initArguments(Bundle args, Intent intent);

    /**
     * Takes a Bundle and returns one, pairing with initArguments, which reads a Bundle back in.
     */
    public abstract Bundle buildArguments(Bundle args);

    public abstract void setOrderVm(OrderConfirmViewModel orderVm);

    public abstract void showProgress();

    public abstract void loadOrder();

    public abstract void reloadOrder();

    public abstract void onNewIntent(Intent intent);

    public abstract void onCodeInput(String code);

    public abstract void refreshPrice();

    public abstract boolean isPayable();

    public abstract void setContact(String name, String phone);

    public abstract void setAgreed(boolean isAgreed);

    public abstract void justBack();

    public abstract boolean validateOrder();

    public abstract void onBackPressed();

    public abstract void setQuantity(int quantity);

    public abstract boolean isCouponValid();

    public abstract void selectCoupon();

    public abstract void setCouponCode(String couponCode);

    /**
     * Declared as the concrete ArrayList rather than List, so callers get that exact type.
     */
    public abstract ArrayList<OnlineCouponVo> getCoupons();

    public abstract String getSelectedCode();

    public abstract void clearCoupon();

    public abstract void jumpToPay();

    public abstract void onQuantityChanged(int quantity);

    public abstract void showError();

    public abstract void hideProgress();

    /**
     * Only the returned Intent is passed, with no request code, so the subclass must tell results
     * apart from the Intent's contents.
     */
    public abstract void handleResult(Intent data);
}
