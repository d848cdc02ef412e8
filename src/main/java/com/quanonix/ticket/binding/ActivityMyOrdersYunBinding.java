/*
 * Declares the binding type for the order-list layout. It exposes an included header binding, a
 * ListView and a SwipeRefreshLayout, and holds a skin, an order-list view model and a page index.
 * Getters are here and setters are left abstract for the implementing class. The static inflate
 * and bind methods get instances for activity_my_orders_yun through DataBindingUtil, using its
 * default component when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.OrderListViewModel;

public abstract class ActivityMyOrdersYunBinding extends ViewDataBinding {
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding header;
    @NonNull
    public final ListView orderList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected Skin skin;
    @Bindable
    protected OrderListViewModel viewModel;
    /**
     * pageIndex is a boxed Integer, so it can be null until a value is set.
     */
    @Bindable
    protected Integer pageIndex;
    /**
     * This only stores the views the subclass has mapped and registers the header as a contained
     * binding.
     */
    protected ActivityMyOrdersYunBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IncludeHeaderCommonMvvm2Binding header, ListView orderList, SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // setContainedBinding makes the header a child of this binding.
        setContainedBinding(this.header);
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
    }
    @Nullable
    public Skin getSkin() {
        return skin;
    }
    @Nullable
    public OrderListViewModel getViewModel() {
        return viewModel;
    }
    @Nullable
    public Integer getPageIndex() {
        return pageIndex;
    }
    public abstract void setSkin(@Nullable Skin skin);
    public abstract void setViewModel(@Nullable OrderListViewModel viewModel);
    public abstract void setPageIndex(@Nullable Integer pageIndex);
    @NonNull
    public static ActivityMyOrdersYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrdersYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns its binding, which this cast expects to
        // be of this type.
        return (ActivityMyOrdersYunBinding)DataBindingUtil.<ActivityMyOrdersYunBinding>inflate(inflater, R.layout.activity_my_orders_yun, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyOrdersYunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrdersYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the caller must add the returned view itself.
        return (ActivityMyOrdersYunBinding)DataBindingUtil.<ActivityMyOrdersYunBinding>inflate(inflater, R.layout.activity_my_orders_yun, null, false, component);
    }
    public static ActivityMyOrdersYunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrdersYunBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind reuses a view already inflated from activity_my_orders_yun.
        return (ActivityMyOrdersYunBinding)bind(component, view, R.layout.activity_my_orders_yun);
    }
}
