/*
 * A base presenter for a paged list of orders. attachViewWithArgs binds the view and then passes
 * the Bundle and Intent to initArguments. Subclasses keep loading, refreshing and has-more flags,
 * fetch pages, and show an empty state.
 */
package com.quanonix.ticket.app.presenter.base;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;

public abstract class MyOrdersPresenter extends MvpBasePresenter<AMyOrdersVInterface> {

    public void attachViewWithArgs(AMyOrdersVInterface view, Bundle args, Intent intent) {
        super.attachView(view);
        initArguments(args, intent);
    }

    public abstract void initArguments(Bundle args, Intent intent);

    public abstract Bundle buildArguments(Bundle args);

    public abstract void setOrderList(OrderViewModel orderViewModel);

    public abstract void setLoading(boolean isLoading);

    public abstract void setRefreshing(boolean isRefreshing);

    public abstract void setHasMore(boolean hasMore);

    /**
     * Unlike the other load methods, this returns an OrderViewModel for the requested page and
     * page size; whether page counting starts at zero or one is set by the subclass.
     */
    public abstract OrderViewModel loadOrders(int page, int pageSize);

    public abstract void loadFirstPage();

    public abstract void reloadOrders();

    public abstract void showEmpty();
}
