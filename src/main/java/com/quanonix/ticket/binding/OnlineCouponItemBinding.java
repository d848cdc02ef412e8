/*
 * Typed binding for the adapter_online_coupon_layout layout: it exposes only a line View and
 * declares two bindable variables, an OnlineCouponVo and an Integer position. The static inflate
 * and bind overloads pass that layout id to DataBindingUtil or the base bind, cast the result to
 * this type, and fall back to the default DataBindingComponent when none is given.
 * OnlineCouponItemBindingImpl implements the setters, observes the coupon and writes its text
 * views.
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
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

public abstract class OnlineCouponItemBinding extends ViewDataBinding {

    @Bindable
    protected OnlineCouponVo onlineCoupon;
    /**
     * Boxed Integer so null can be stored; getPosition returns it as is.
     */
    @Bindable
    protected Integer position;
    /**
     * Line view found by id in the bindings array; no expression writes to it.
     */
    @NonNull
    public final View lineView;

    /**
     * OnlineCouponItemBindingImpl passes 1 here because it observes one object, the coupon.
     */
    protected OnlineCouponItemBinding( DataBindingComponent bindingComponent, View root, int localFieldCount, View lineView) {
        super(bindingComponent, root, localFieldCount);
        this.lineView = lineView;
    }
    @Nullable
    public OnlineCouponVo getOnlineCoupon() {
        return onlineCoupon;
    }
    @Nullable
    public Integer getPosition() {
        return position;
    }
    public abstract void setOnlineCoupon(@Nullable OnlineCouponVo onlineCoupon);

    public abstract void setPosition(@Nullable Integer position);

    @NonNull
    public static OnlineCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnlineCouponItemBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the row to root; false only uses root for layout params.
        return (OnlineCouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_online_coupon_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OnlineCouponItemBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnlineCouponItemBinding inflate( @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attachment, so the caller attaches the returned root view itself.
        return (OnlineCouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_online_coupon_layout, null, false, bindingComponent);
    }

    public static OnlineCouponItemBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OnlineCouponItemBinding bind( @NonNull View view,  @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that already exists; the cast only succeeds if it was inflated from
        // adapter_online_coupon_layout.
        return (OnlineCouponItemBinding)bind(bindingComponent, view, R.layout.adapter_online_coupon_layout);
    }

}
