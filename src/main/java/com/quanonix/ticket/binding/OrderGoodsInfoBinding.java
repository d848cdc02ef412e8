/*
 * Declares the abstract binding for the include_order_goods_info layout, holding one
 * OrderViewModel that the concrete subclass pushes into the views. The static inflate overloads
 * supply the default DataBindingComponent when none is given and delegate to DataBindingUtil. bind
 * wraps a view that has already been inflated from that layout.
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

public abstract class OrderGoodsInfoBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel, which also schedules the rebind; getViewModel only
     * returns it.
     */
    @Bindable
    protected OrderViewModel viewModel;

    protected OrderGoodsInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @Nullable
    public OrderViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the new view is left detached, so the caller
        // must add getRoot() to a parent itself.
        return (OrderGoodsInfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_order_goods_info, null, false, bindingComponent);
    }
    @NonNull
    public static OrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderGoodsInfoBinding)DataBindingUtil.inflate(inflater, R.layout.include_order_goods_info, root, attachToRoot, bindingComponent);
    }
    public static OrderGoodsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from include_order_goods_info, because the layout id decides which
        // binding class is created.
        return (OrderGoodsInfoBinding)bind(bindingComponent, view, R.layout.include_order_goods_info);
    }
}
