/*
 * Abstract binding for the include_order_ticket_info layout with a single bindable OrderViewModel,
 * its getter, an abstract setter for the concrete binding, and static inflate and bind factories
 * that all use that layout resource. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.quanonix.ticket.app.presenter.vModel.OrderViewModel;

public abstract class OrderTicketInfoBinding extends ViewDataBinding {

    /**
     * Read by OrderTicketInfoBindingImpl's executeBindings; it may be null, in which case the
     * whole layout is hidden.
     */
    @Bindable
    protected OrderViewModel orderInfo;

    protected OrderTicketInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public OrderViewModel getOrderInfo() {
        return orderInfo;
    }

    /**
     * The implementation marks the value dirty and requests a rebind; writing orderInfo directly
     * updates no view.
     */
    public abstract void setOrderInfo(@Nullable OrderViewModel orderInfo);

    @NonNull
    public static OrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderTicketInfoBinding)DataBindingUtil.<OrderTicketInfoBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_order_ticket_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the view comes back detached, for the caller to add.
        return (OrderTicketInfoBinding)DataBindingUtil.<OrderTicketInfoBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_order_ticket_info, null, false, bindingComponent);
    }
    public static OrderTicketInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderTicketInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from include_order_ticket_info, since that layout id is what is
        // passed on.
        return (OrderTicketInfoBinding)bind(bindingComponent, view, com.quanonix.ticket.R.layout.include_order_ticket_info);
    }
}
