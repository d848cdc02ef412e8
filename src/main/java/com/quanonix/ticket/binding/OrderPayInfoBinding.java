/*
 * Declares the abstract binding for the include_order_pay_info layout. It has two bindable inputs,
 * an OrderViewModel and an OrderDetailViewModel, and a concrete subclass must implement their
 * setters to push them into views. The getters only return the last stored value. The static
 * inflate and bind overloads follow OrderGoodsInfoBinding and use the default DataBindingComponent
 * when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.OrderDetailViewModel;

public abstract class OrderPayInfoBinding extends ViewDataBinding {
    @Bindable
    protected OrderViewModel viewModel;
    /**
     * Held beside viewModel and set through its own setter, so either one may still be null when
     * the other has been set.
     */
    @Bindable
    protected OrderDetailViewModel payViewModel;

    protected OrderPayInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @Nullable
    public OrderViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setPayViewModel(@Nullable OrderDetailViewModel PayViewModel);

    @Nullable
    public OrderDetailViewModel getPayViewModel() {
        return payViewModel;
    }

    @NonNull
    public static OrderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to add the returned
        // root to its hierarchy.
        return (OrderPayInfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_order_pay_info, null, false, bindingComponent);
    }
    @NonNull
    public static OrderPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderPayInfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_order_pay_info, root, attachToRoot, bindingComponent);
    }
    public static OrderPayInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPayInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from include_order_pay_info, because the layout id selects which
        // binding class is created.
        return (OrderPayInfoBinding)bind(bindingComponent, view, R.layout.include_order_pay_info);
    }
}
