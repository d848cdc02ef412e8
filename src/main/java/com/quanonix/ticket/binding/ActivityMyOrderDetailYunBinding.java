/*
 * Declares the binding type for the order-detail layout. It exposes the pay, cancel and refund
 * buttons, several section layouts, a countdown TimerTextView and an included header binding. It
 * holds an order-detail view model and a skin, with getters here and setters left abstract for the
 * implementing class. The static inflate and bind methods get instances for
 * activity_my_order_detail_yun through DataBindingUtil, using its default component when none is
 * passed.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.OrderDetailViewModel;
import com.quanonix.ticket.common.widget.TimerTextView;

public abstract class ActivityMyOrderDetailYunBinding extends ViewDataBinding {
    @NonNull
    public final Button payButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayout orderStatusLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final LinearLayout productLayout;
    @NonNull
    public final Button refundButton;
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding header;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TimerTextView countdownTimer;
    /**
     * viewModel and skin are protected so the implementing class's setters can store them before
     * requesting a rebind.
     */
    @Bindable
    protected OrderDetailViewModel viewModel;
    @Bindable
    protected Skin skin;
    /**
     * The views arrive already found by the subclass; this constructor only stores them and
     * registers the header.
     */
    protected ActivityMyOrderDetailYunBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button payButton, Button cancelButton, LinearLayout orderStatusLayout, LinearLayout addressLayout
        , LinearLayout productLayout, Button refundButton, IncludeHeaderCommonMvvm2Binding header
        , LinearLayout bottomLayout, TimerTextView countdownTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.orderStatusLayout = orderStatusLayout;
        this.addressLayout = addressLayout;
        this.productLayout = productLayout;
        this.refundButton = refundButton;
        this.header = header;
        // setContainedBinding makes the header a child of this binding.
        setContainedBinding(this.header);
        this.bottomLayout = bottomLayout;
        this.countdownTimer = countdownTimer;
    }
    @Nullable
    public OrderDetailViewModel getViewModel() {
        return viewModel;
    }
    @Nullable
    public Skin getSkin() {
        return skin;
    }
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
    public abstract void setSkin(@Nullable Skin skin);
    @NonNull
    public static ActivityMyOrderDetailYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderDetailYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns its binding, which this cast expects to
        // be of this type.
        return (ActivityMyOrderDetailYunBinding)DataBindingUtil.<ActivityMyOrderDetailYunBinding>inflate(inflater, R.layout.activity_my_order_detail_yun, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyOrderDetailYunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyOrderDetailYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the view is returned detached, and the caller must attach it.
        return (ActivityMyOrderDetailYunBinding)DataBindingUtil.<ActivityMyOrderDetailYunBinding>inflate(inflater, R.layout.activity_my_order_detail_yun, null, false, component);
    }
    public static ActivityMyOrderDetailYunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailYunBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind reuses a view already inflated from activity_my_order_detail_yun instead of
        // inflating again.
        return (ActivityMyOrderDetailYunBinding)bind(component, view, R.layout.activity_my_order_detail_yun);
    }
}
