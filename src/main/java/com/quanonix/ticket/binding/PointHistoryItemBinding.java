/*
 * Typed binding for the item_point_history layout. It exposes five views of a point-history row,
 * holds the bound MerchandiseOrderVo, and provides factories that inflate or attach to that
 * layout. All factories resolve to DataBindingUtil.inflate or ViewDataBinding.bind with the same
 * layout id. The concrete subclass decides how the order reaches the views.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MerchandiseOrderVo;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public abstract class PointHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final TextView mStatusView;
    @NonNull
    public final TextView mPointsView;
    @NonNull
    public final IconFontTextView mArrowIcon;
    @NonNull
    public final TextView mTagView;
    /**
     * Order last given to setOrder; the subclass reads it on each rebind and getOrder returns it
     * unchanged.
     */
    @Bindable
    protected MerchandiseOrderVo mOrder;

    /**
     * The views arrive already located by the subclass, where mRootLayout and mArrowIcon are found
     * by view id rather than through any binding expression.
     */
    protected PointHistoryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout mRootLayout, TextView mStatusView, TextView mPointsView,
                                      IconFontTextView mArrowIcon, TextView mTagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootLayout = mRootLayout;
        this.mStatusView = mStatusView;
        this.mPointsView = mPointsView;
        this.mArrowIcon = mArrowIcon;
        this.mTagView = mTagView;
    }

    /**
     * Implementations store the order and schedule a rebind rather than updating views at once.
     */
    public abstract void setOrder(@Nullable MerchandiseOrderVo order);

    @Nullable public MerchandiseOrderVo getOrder() {
        return mOrder;
    }

    @NonNull
    public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component for binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<PointHistoryItemBinding>inflate(inflater, R.layout.item_point_history, root, attachToRoot, component);
    }
    @NonNull
    public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching.
        return DataBindingUtil.<PointHistoryItemBinding>inflate(inflater, R.layout.item_point_history, null, false, component);
    }

    public static PointHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PointHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from item_point_history.
        return (PointHistoryItemBinding)bind(component, view, R.layout.item_point_history);
    }
}
