/*
 * Declares the binding for the activity_coupon_detail layout. It holds two included layout
 * bindings and two image views from that layout, plus three bindable variables (view model, skin,
 * total text) that an implementing binding sets and rebinds. The inflate methods go through
 * DataBindingUtil.inflate and the bind methods through the base class's bind, each with this
 * layout id. Callers then assign variables through the abstract setters. The getters return only
 * the last value stored in the protected fields and never read the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.CouponCinemaViewModel;

public abstract class CouponDetailBinding extends ViewDataBinding {

    @NonNull
    public final IncludeHeaderCommonMvvm2Binding includeHeaderBack;
    @NonNull
    public final OnlineCouponBinding2 includePopPayDetail;
    @NonNull
    public final ImageView activityPayResultClose;
    @NonNull
    public final ImageView backImage;

    @Bindable
    protected CouponCinemaViewModel viewModel;
    @Bindable
    protected Skin skin;
    @Bindable
    protected String totalText;

    protected CouponDetailBinding(DataBindingComponent dataBindingComponent, View view, int i, IncludeHeaderCommonMvvm2Binding includeHeaderCommonMvvm2Binding, OnlineCouponBinding2 onlineCouponBinding2, ImageView imageView, ImageView imageView2) {
        // The int passed to the base constructor is the number of observable fields the
        // implementation tracks for change callbacks.
        super(dataBindingComponent, view, i);
        this.includeHeaderBack = includeHeaderCommonMvvm2Binding;
        // Registering each included binding as contained makes it part of this binding, so it
        // takes part in this binding's rebinds; the two image views are plain views and need no
        // such step.
        setContainedBinding(this.includeHeaderBack);
        this.includePopPayDetail = onlineCouponBinding2;
        setContainedBinding(this.includePopPayDetail);
        this.activityPayResultClose = imageView;
        this.backImage = imageView2;
    }

    /**
     * Abstract so an implementation decides how a new value is recorded and rebound; assigning the
     * protected field by itself updates no view.
     */
    public abstract void setSkin(@Nullable Skin skin);

    public abstract void setViewModel(@Nullable CouponCinemaViewModel couponCinemaViewModel);

    public abstract void setTotalText(@Nullable String totalText);

    @Nullable
    public CouponCinemaViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public Skin getSkin() {
        return this.skin;
    }

    @Nullable
    public String getTotalText() {
        return this.totalText;
    }

    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default binding component; attachToParent is passed through unchanged
        // to the layout inflater.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // The cast holds only while activity_coupon_detail maps to this binding type; otherwise it
        // throws ClassCastException at runtime.
        return (CouponDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_coupon_detail, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return (CouponDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_coupon_detail, null, false, dataBindingComponent);
    }

    public static CouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The view must be the root of an inflated activity_coupon_detail layout, or the cast and
        // lookup fail.
        return (CouponDetailBinding) bind(dataBindingComponent, view, R.layout.activity_coupon_detail);
    }
}
