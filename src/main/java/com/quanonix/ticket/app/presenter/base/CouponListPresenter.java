/*
 * A base presenter for a coupon list screen. attachViewWithArgs binds the view and then passes the
 * Bundle and Intent to initArguments. Subclasses implement Bundle round-tripping, the loading flag
 * and coupon loading.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;

public abstract class CouponListPresenter extends MvpBasePresenter<ACouponListVInterface> {

    public void attachViewWithArgs(ACouponListVInterface view, Bundle args, Intent intent) {
        super.attachView(view);
        initArguments(args, intent);
    }

    protected abstract void initArguments(Bundle args, Intent intent);

    public abstract Bundle buildArguments(Bundle args);

    public abstract void setLoading(boolean isLoading);

    public abstract void loadCoupons();
}
