/*
 * Declares the abstract binding for the include_order_status layout. It holds five bindable values
 * (a boxed visibility flag, a status name, a status description, an image resource and a text
 * color) with getters, and leaves the setters abstract for a concrete binding. It also offers
 * static inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and every factory names the same layout resource and
 * casts the result to this type.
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

public abstract class OrderStatusBinding2 extends ViewDataBinding {

    /**
     * Boxed so it can be null; OrderStatusBindingImpl unboxes it with safeUnbox, so null counts as
     * false and hides the layout.
     */
    @Bindable
    protected Boolean visible;
    @Bindable
    protected String statusDesc;
    @Bindable
    protected String statusName;
    @Bindable
    protected int imageRes;
    @Bindable
    protected int textColor;

    protected OrderStatusBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getStatusName() {
        return statusName;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTextColor() {
        return textColor;
    }

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    @Nullable
    public String getStatusDesc() {
        return statusDesc;
    }

    /**
     * In OrderStatusBindingImpl each setter records which value changed and schedules a rebind;
     * assigning the protected fields directly skips that and updates no view.
     */
    public abstract void setStatusName(@Nullable String statusName);

    public abstract void setImageRes(int imageRes);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setStatusDesc(@Nullable String statusDesc);

    public abstract void setTextColor(int textColor);

    @NonNull
    public static OrderStatusBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStatusBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderStatusBinding2)DataBindingUtil.<OrderStatusBinding2>inflate(inflater, com.quanonix.ticket.R.layout.include_order_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderStatusBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStatusBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view comes back unattached and without
        // layout params from a parent.
        return (OrderStatusBinding2)DataBindingUtil.<OrderStatusBinding2>inflate(inflater, com.quanonix.ticket.R.layout.include_order_status, null, false, bindingComponent);
    }
    public static OrderStatusBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderStatusBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here must be the one the given view was inflated from.
        return (OrderStatusBinding2)bind(bindingComponent, view, com.quanonix.ticket.R.layout.include_order_status);
    }
}
