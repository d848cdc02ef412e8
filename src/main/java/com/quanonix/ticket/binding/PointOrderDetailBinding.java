/*
 * Gives typed access to the activity_point_order_detail layout. It exposes two included
 * sub-bindings and two ImageViews as final fields, and keeps a view model and a skin as bindable
 * properties. A concrete subclass implements setViewModel and setSkin to push those values into
 * the views. Callers get an instance from one of the inflate overloads or from bind; each one
 * reaches the data-binding library with this layout id and casts the result back to this type.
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
import com.quanonix.ticket.app.presenter.viewmodel.GiftOrderDetailViewModel;

public abstract class PointOrderDetailBinding extends ViewDataBinding {

    /**
     * Sub-binding for the included header; the constructor registers it as a contained binding.
     */
    @NonNull
    public final IncludeHeaderCommonMvvm2Binding headerCommon;
    /**
     * Sub-binding for the second included layout; it is also registered as contained.
     */
    @NonNull
    public final MyCouponNewItemBinding includedLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView moreImage;

    /**
     * Only the concrete setters write these two fields; the getters below just return them, and
     * either may be null.
     */
    @Bindable
    protected GiftOrderDetailViewModel viewModel;
    @Bindable
    protected Skin skin;

    /**
     * Calling setContainedBinding on each include attaches it to this binding so it is handled
     * with its parent; the two ImageViews are plain views with no such step.
     */
    protected PointOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, IncludeHeaderCommonMvvm2Binding headerCommon, MyCouponNewItemBinding includedLayout, ImageView backImage, ImageView moreImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerCommon = headerCommon;
        setContainedBinding(this.headerCommon);
        this.includedLayout = includedLayout;
        setContainedBinding(this.includedLayout);
        this.backImage = backImage;
        this.moreImage = moreImage;
    }

    /**
     * Concrete subclasses store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable GiftOrderDetailViewModel viewModel);


    @Nullable
    public GiftOrderDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setSkin(@Nullable Skin skin);


    @Nullable
    public Skin getSkin() {
        return skin;
    }

    @NonNull
    public static PointOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the four-argument overload does the actual
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static PointOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the library returns the binding class generated for this layout
        // id.
        return (PointOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_point_order_detail, root, attachToRoot, component);
    }


    @NonNull
    public static PointOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static PointOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (PointOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_point_order_detail, null, false, component);
    }


    public static PointOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static PointOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from this layout, not a fresh inflation.
        return (PointOrderDetailBinding)bind(component, view, R.layout.activity_point_order_detail);
    }
}
