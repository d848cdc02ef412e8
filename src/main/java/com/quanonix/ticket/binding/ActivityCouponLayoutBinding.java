/*
 * Declares the binding contract for the activity_coupon_layout layout: three bindable variables,
 * the RecyclerView and CancelEditTextView it exposes, and static factories. Each inflate overload
 * inflates that layout through DataBindingUtil and casts the result, while bind wraps a view
 * already inflated from it. Overloads without a component argument fall back to the default
 * component. The setters are abstract, so storing a value and rebinding are left to a concrete
 * subclass, and the getters just return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.CouponAddViewModel;
import com.quanonix.ticket.app.ui.widget.CancelEditTextView;

public abstract class ActivityCouponLayoutBinding extends ViewDataBinding {
    @Bindable
    protected CouponAddViewModel viewModel;
    @Bindable
    protected Skin skin;
    /**
     * A plain int with no nullness annotation; it reads 0 until a subclass setter assigns it.
     */
    @Bindable
    protected int couponCount;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CancelEditTextView cancelEditText;

    /**
     * Views are supplied by the caller and kept as final references; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ActivityCouponLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CancelEditTextView cancelEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cancelEditText = cancelEditText;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public abstract void setViewModel(@Nullable CouponAddViewModel viewModel);

    public abstract void setSkin(@Nullable Skin skin);

    public abstract void setCouponCount(int couponCount);

    @Nullable
    public CouponAddViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityCouponLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root is detached and gets no parent layout
        // parameters.
        return (ActivityCouponLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon_layout, null, false, component);
    }

    public static ActivityCouponLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_coupon_layout.
        return (ActivityCouponLayoutBinding) bind(component, view, R.layout.activity_coupon_layout);
    }
}
