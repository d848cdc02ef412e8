/*
 * Typed binding for the adapter_coupon layout: it exposes the bind-card TextView and a line View,
 * and declares two bindable variables, a CouponVo and an Integer position. The static inflate and
 * bind overloads all pass the adapter_coupon id to DataBindingUtil or the base bind and cast the
 * result, and the overloads without a component use the default one. CouponItemBindingImpl
 * supplies the setters and the code that turns the coupon into view state.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;

public abstract class CouponItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView bindCardView;
    @Bindable
    protected Integer position;
    @Bindable
    protected CouponVo coupon;
    @NonNull
    public final View lineView;

    /**
     * localFieldCount is passed straight to the base class; CouponItemBindingImpl passes 0 because
     * it observes no objects.
     */
    protected CouponItemBinding( DataBindingComponent bindingComponent, View root, int localFieldCount, TextView bindCardView, View lineView) {
        super(bindingComponent, root, localFieldCount);
        this.bindCardView = bindCardView;
        this.lineView = lineView;
    }
    @Nullable
    public CouponVo getCoupon() {
        return coupon;
    }
    @Nullable
    public Integer getPosition() {
        return position;
    }

     public abstract void setCoupon(@Nullable CouponVo coupon);

     public abstract void setPosition(@Nullable Integer position);

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponItemBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated row to root; false only borrows root's layout
        // params.
        return (CouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponItemBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponItemBinding inflate( @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with a null parent, suitable when the caller attaches the row itself.
        return (CouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_coupon, null, false, bindingComponent);
    }

    public static CouponItemBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemBinding bind( @NonNull View view,  @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view; the cast only succeeds if that view was inflated from
        // adapter_coupon.
        return (CouponItemBinding)bind(bindingComponent, view, R.layout.adapter_coupon);
    }


}
