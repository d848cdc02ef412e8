/*
 * Declares the state and exposed view of the tab_item layout: one bindable TabItemContract.View
 * item and the ImageView icon. The subclass implements setItem, while getItem returns the stored
 * field. The static inflate overloads inflate tab_item through DataBindingUtil, using the default
 * component when none is given. The bind overloads wrap an already inflated view of that layout.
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
import com.quanonix.ticket.app.presenter.contract.TabItemContract;

public abstract class TabItemBinding extends ViewDataBinding {


    @Bindable
    protected TabItemContract.View mItem;

    // views
    @NonNull
    public final ImageView icon;

    /**
     * The ImageView comes from the subclass's mapped slot array. localFieldCount tells the base
     * class how many observable fields may be registered.
     */
    protected TabItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
    public abstract void setItem(@Nullable TabItemContract.View Item);
    @Nullable
    public TabItemContract.View getItem() {
        return mItem;
    }
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false returns the new root detached.
        return (TabItemBinding)DataBindingUtil.inflate(inflater, R.layout.tab_item, null, false, bindingComponent);
    }
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (TabItemBinding)DataBindingUtil.inflate(inflater, R.layout.tab_item, parent, attachToParent, bindingComponent);
    }
    public static TabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TabItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TabItemBinding)bind(bindingComponent, view, com.quanonix.ticket.R.layout.tab_item);
    }
}
