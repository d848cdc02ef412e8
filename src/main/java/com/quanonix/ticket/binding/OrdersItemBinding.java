/*
 * Declares the binding type for the listitem_my_orders layout, holding five bindable values: the
 * order item, its list position, a skin, and separate pay and detail click listeners. The class
 * keeps no view references of its own, so views are reached through the root. Each getter returns
 * its stored field, which stays null until a subclass's setter assigns it. The static inflate and
 * bind overloads produce an instance for that layout, using the default DataBindingComponent when
 * none is given.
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

import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OrdersItemVo;

public abstract class OrdersItemBinding extends ViewDataBinding {

    @Bindable
    protected OnClickListener payListener;
    @Bindable
    protected Skin skin;
    @Bindable
    protected OrdersItemVo ordersItem;
    @Bindable
    protected Integer position;
    @Bindable
    protected OnClickListener detailListener;

    /**
     * Only the observed local field count is passed up; no views are captured here.
     */
    protected OrdersItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
  ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    @Nullable
    public OrdersItemVo getOrdersItem() {
        return ordersItem;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }
    @Nullable
    public OnClickListener getDetailListener() {
        return detailListener;
    }
    @Nullable
    public OnClickListener getPayListener() {
        return payListener;
    }

    @Nullable
    public Skin getSkin() {
        return skin;
    }


    /**
     * Implemented by a subclass, which decides which dirty bits each setter sets and whether it
     * triggers a rebind.
     */
    public abstract void setPayListener(@Nullable OnClickListener PayListener);

    public abstract void setSkin(@Nullable Skin skin);

    public abstract void setOrdersItem(@Nullable OrdersItemVo OrdersItemVo);

    public abstract void setDetailListener(@Nullable OnClickListener DetailListener);
    public abstract void setPosition(@Nullable Integer Position);

    @NonNull
    public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrdersItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_my_orders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return (OrdersItemBinding)DataBindingUtil.inflate(inflater, R.layout.listitem_my_orders, null, false, bindingComponent);
    }

    public static OrdersItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrdersItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view inflated from listitem_my_orders rather than creating a new one.
        return (OrdersItemBinding)bind(bindingComponent, view, R.layout.listitem_my_orders);
    }
}
