/*
 * A base presenter for confirming a ticket order. attachViewWithArgs binds the
 * AConfirmOrderVInterface view and then hands the Bundle and launching Intent to initArguments.
 * The two request codes identify coupon and address selection results. Subclasses implement order
 * loading, price refresh, quantity, contact and agreement, coupon checks, submission, payment,
 * retry, and the handling of returned Intents.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.viewmodel.OrderConfirmViewModel;

import java.util.ArrayList;

public abstract class ConfirmOrderPresenter extends MvpBasePresenter<AConfirmOrderVInterface> {
    // request codes
    public static final int REQUEST_CODE_SELECT_COUPON = 1001;
    public static final int REQUEST_CODE_SELECT_ADDRESS = 1002;

    /**
     * Binding comes first, so initArguments runs with the view already attached.
     */
    public void attachViewWithArgs(AConfirmOrderVInterface view, Bundle args, Intent intent) {
        super.attachView(view);
        initArguments(args, intent);
    }

    protected abstract void initArguments(Bundle args, Intent intent);

    public abstract Bundle buildArguments(Bundle args);

    public abstract void setOrderVm(OrderConfirmViewModel orderVm);

    public abstract void showProgress();

    public abstract void loadOrder();

    public abstract void reloadOrder();

    public abstract void onNewIntent(Intent intent);

    /**
     * onActivityResult and handleResult each receive only the data Intent; neither gets the
     * request code, so telling coupon results from address results rests on the Intent or the
     * caller.
     */
    public abstract void onActivityResult(Intent data);

    public abstract void refreshPrice();

    public abstract boolean isPayable();

    public abstract void jumpToPay();

    public abstract void setContact(String name, String phone);

    public abstract void setAgreed(boolean isAgreed);

    public abstract void submitOrder();

    public abstract void onBackPressed();

    public abstract void setQuantity(int quantity);

    public abstract boolean isCouponValid();

    public abstract void refreshView();

    public abstract void setCouponCode(String couponCode);

    public abstract ArrayList<OnlineCouponVo> getCoupons();

    /**
     * Lets callers set the pay control's state directly, separate from the isPayable query.
     */
    public abstract void setPayEnabled(boolean isPayEnabled);

    public abstract void dismissDialog();

    public abstract void onQuantityChanged(int quantity);

    public abstract void onPriceChanged();

    public abstract void showErrorTip();

    public abstract void hideProgress();

    public abstract String getOrderNo();

    public abstract void handleResult(Intent data);

    public abstract boolean hasSelectedCoupon();

    public abstract void onRetry();
}
