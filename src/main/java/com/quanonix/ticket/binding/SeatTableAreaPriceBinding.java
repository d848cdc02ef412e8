/*
 * Typed binding for the item_seat_table_area_price layout. It carries two bindable variables, an
 * AreaInfoVo and a position, and exposes no view fields. Its static factories inflate the layout
 * or attach to an existing view, all through DataBindingUtil or ViewDataBinding.bind with the same
 * layout id. The concrete subclass behind the two abstract setters decides how the values reach
 * the views.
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
import com.quanonix.ticket.app.presenter.vModel.AreaInfoVo;

public abstract class SeatTableAreaPriceBinding extends ViewDataBinding {
    /**
     * Area last passed to setAreaInfo and returned as is by getAreaInfo.
     */
    @Bindable
    protected AreaInfoVo mAreaInfo;
    /**
     * Boxed, so it stays null until a position is set.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Takes no view arguments because this class declares no view fields.
     */
    protected SeatTableAreaPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setAreaInfo(@Nullable AreaInfoVo areaInfo);

    @Nullable public AreaInfoVo getAreaInfo() {
        return mAreaInfo;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static SeatTableAreaPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters set through DataBindingUtil.setDefaultComponent
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeatTableAreaPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SeatTableAreaPriceBinding>inflate(inflater, R.layout.item_seat_table_area_price, root, attachToRoot, component);
    }
    @NonNull
    public static SeatTableAreaPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeatTableAreaPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach.
        return DataBindingUtil.<SeatTableAreaPriceBinding>inflate(inflater, R.layout.item_seat_table_area_price, null, false, component);
    }

    public static SeatTableAreaPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SeatTableAreaPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from item_seat_table_area_price.
        return (SeatTableAreaPriceBinding)bind(component, view, R.layout.item_seat_table_area_price);
    }
}
