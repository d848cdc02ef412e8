/*
 * Declares the binding type for the activity_select_coupons layout. It exposes the root, a
 * RecyclerView, a bottom bar and an included header binding as final fields. A view model, a count
 * and a skin are kept as bindable variables with getters, and their setters are left abstract for
 * a concrete binding. The static inflate and bind overloads create or attach the binding through
 * DataBindingUtil, using the default component when none is passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.CouponSelectViewModel;

public abstract class SelectCouponsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding headerBinding;
    // variables
    @Bindable
    protected CouponSelectViewModel viewModel;
    @Bindable
    protected Integer count;
    @Bindable
    protected Skin skin;

    /**
     * Views arrive already mapped; the header include is then registered as a child binding of
     * this one.
     */
    protected SelectCouponsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout, RecyclerView recyclerView, LinearLayout bottomBar, IncludeHeaderCommonMvvm2Binding headerBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.bottomBar = bottomBar;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
    }
    public abstract void setViewModel(@Nullable CouponSelectViewModel ViewModel);
    @Nullable
    public CouponSelectViewModel getViewModel() {
        return viewModel;
    }
    /**
     * The setter is abstract so an implementation can record the change and request a rebind; the
     * getter only returns the stored value, which stays null until set.
     */
    public abstract void setCount(@Nullable Integer Count);
    @Nullable
    public Integer getCount() {
        return count;
    }
    public abstract void setSkin(@Nullable Skin Skin);
    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static SelectCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_select_coupons and casts the result; attachToRoot decides whether the
        // new view is added to root.
        return (SelectCouponsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_coupons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is returned unattached.
        return (SelectCouponsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_coupons, null, false, bindingComponent);
    }
    public static SelectCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (SelectCouponsBinding)bind(bindingComponent, view, R.layout.activity_select_coupons);
    }
}
